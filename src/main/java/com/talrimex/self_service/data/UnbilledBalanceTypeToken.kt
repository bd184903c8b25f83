/*
 * Gson type token capturing UnbilledBalance for deserialization.
 */
package com.talrimex.self_service.data

import com.google.gson.reflect.TypeToken
import com.talrimex.self_service.ws.model.UnbilledBalance

class UnbilledBalanceTypeToken internal constructor() :
    TypeToken<UnbilledBalance>()
