package com.talrimex.self_service.data

import com.google.gson.reflect.TypeToken
import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.ws.model.net_sikker.NetSikkerPlusResponse

// Captures the generic type for Gson.
class NetSikkerPlusResponseDataHolder internal constructor(): TypeToken<Optional<NetSikkerPlusResponse>>()
