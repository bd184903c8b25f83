package com.talrimex.self_service.data

import com.google.gson.reflect.TypeToken
import com.talrimex.self_service.ws.dto.OrdersListResponse

// Captures the generic type for Gson.
class OrdersDataHolder internal constructor(): TypeToken<OrdersListResponse>()
