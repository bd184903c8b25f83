/*
 * Gson type token for String, the same as InvoiceNameTypeToken.
 */
package com.talrimex.self_service.data

import com.google.gson.reflect.TypeToken

class InvoiceNameTypeTokenAlt internal constructor() : TypeToken<String>()
