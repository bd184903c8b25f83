package com.talrimex.self_service.data

import com.google.gson.reflect.TypeToken
import com.talrimex.self_service.ws.dto.GetSubscriptionsResponse

// Captures the generic type for Gson.
class SubscriptionsDataHolder internal constructor() : TypeToken<GetSubscriptionsResponse>()
