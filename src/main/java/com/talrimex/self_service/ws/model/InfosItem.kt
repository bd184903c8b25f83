/*
 * Carries one reason as an id, a code and a description.
 */
package com.talrimex.self_service.ws.model

data class InfosItem(val resonId: String, val reasonCode: String, val reasonDesc: String)
