/*
 * Gson type token capturing the PrivateFlag type for deserialization.
 */
package com.talrimex.self_service.data

import com.google.gson.reflect.TypeToken
import com.talrimex.self_service.ws.model.PrivateFlag

class PrivateFlagTypeToken internal constructor() :
    TypeToken<PrivateFlag>()
