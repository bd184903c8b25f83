/*
 * Gson type token capturing RecommendationResponse for deserialization.
 */
package com.talrimex.self_service.data

import com.google.gson.reflect.TypeToken
import com.talrimex.self_service.ws.model.net_sikker.RecommendationResponse

class VagtBreachRecommendationTypeToken internal constructor() :
    TypeToken<RecommendationResponse>()
