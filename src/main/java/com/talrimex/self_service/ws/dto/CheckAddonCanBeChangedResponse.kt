/*
 * Reports the checkFlag result of the add-on change check for one subscriberId.
 */
package com.talrimex.self_service.ws.dto

class CheckAddonCanBeChangedResponse(val subscriberId : String, val checkFlag : Boolean) {
}
