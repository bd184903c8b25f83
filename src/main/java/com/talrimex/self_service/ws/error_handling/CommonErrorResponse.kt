/*
 * Gson model of a server error body; the message is read from "errorMessage" or "message".
 */
package com.talrimex.self_service.ws.error_handling

import com.google.gson.annotations.SerializedName

data class CommonErrorResponse(val errorCode: String,
                       @SerializedName("errorMessage",
                    alternate = ["message"]) val errorMessage:String)
