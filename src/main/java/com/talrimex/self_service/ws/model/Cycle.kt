/*
 * Plain holder pairing a validity unit with a sub-effect mode string.
 */
package com.talrimex.self_service.ws.model

data class Cycle(val validUnit: String, val subEffectMode: String)
