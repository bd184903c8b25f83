/*
 * Holds one subscriber's check result; EMPTY is a blank item whose flag is false.
 */
package com.talrimex.self_service.ws.model

data class UserBusinessCheckItem(
    val checkFlag: Boolean,
    val errorCode: String,
    val subscriberId: String
) {
    companion object {
        val EMPTY = UserBusinessCheckItem(false, "", "")
    }
}
