/*
 * Gson type token whose captured type is simply String.
 */
package com.talrimex.self_service.data

import com.google.gson.reflect.TypeToken

class InvoiceNameTypeToken internal constructor() : TypeToken<String>()
