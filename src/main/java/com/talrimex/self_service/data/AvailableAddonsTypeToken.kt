/*
 * Captures the generic type List<AvailableAddonsResponse> so Gson can deserialize such a list.
 */
package com.talrimex.self_service.data

import com.google.gson.reflect.TypeToken
import com.talrimex.self_service.ws.dto.AvailableAddonsResponse

class AvailableAddonsTypeToken internal constructor() :
    TypeToken<List<AvailableAddonsResponse>>()
