/*
 * Turns failures from Retrofit calls into NetworkException values that carry a localized message
 * for display. getError sorts the failure by exception type and sends HTTP failures to
 * handleHttpException. That function picks a message from the status code and, for 4xx and 500
 * responses, from the error body or the response headers. The connectivity manager is checked only
 * for UnknownHostException, to tell an offline device from a server that cannot be reached.
 */
package com.talrimex.self_service.ws.error_handling

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.Gson
import com.talrimex.self_service.R
import com.talrimex.self_service.util.isOnline
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Code given to the offline NetworkException, so callers can tell it from an unreachable server,
 * whose exception keeps code 0.
 */
const val NETWORK_EXCEPTION_NO_INTERNET = 600

/**
 * Only server code "9070" has its own text; every other code gets the general 500 message.
 */
private fun getDescriptionFromMessage(context: Context, serverCode: String): String = when (serverCode) {
    "9070" -> context.getString(R.string.error_handler_error_500_customer_is_not_b2c)
    else -> context.getString(R.string.error_code_500_general_message)
}

fun Throwable.getError( context: Context,
                        connectivityManager: ConnectivityManager
                     ): Throwable {
    return when(this) {
        is HttpException -> handleHttpException(context = context, it = this)
        is SocketTimeoutException -> {
            NetworkException(context.getString(R.string.error_handler_server_connection_timeout), this)
        }
        is UnknownHostException -> {
            // A host lookup that fails while online points at the server, not the device, so the
            // exception gets no special code.
            if (connectivityManager.isOnline()) {
                NetworkException(context.getString(R.string.error_handler_server_connection_error), this )
            } else {
                NetworkException(context.getString(R.string.error_handler_no_internet_connection), NETWORK_EXCEPTION_NO_INTERNET, this )
            }
        }
        else -> {
            NetworkException(context.getString(R.string.error_handler_unknown_error), this)
        }

    }
}
private fun handleHttpException(it: HttpException, context: Context): Throwable {

    return when (it.code()) {
        in 400..499 -> {
            // Both 401 and 403 return the token-expired message at once and skip reading the body.
            if(it.code() == 401 || it.code() == 403) {
                return NetworkException(context.getString(R.string.error_handler_token_expired) , it)
            }
            val errorString = context.getString(R.string.error_handler_client_error)
            val serverError: CommonErrorResponse? = it.response()?.errorBody()?.run {
                // Unreadable or non-matching JSON gives null here, so the generic client-error
                // text is used instead.
                runCatching {
                    Gson().fromJson(this.string(), CommonErrorResponse::class.java)
                }.getOrNull()
            }
            NetworkException(serverError?.errorMessage?: errorString, it)
        }

        500 -> {
            val errorString =  context.getString(R.string.error_handler_internal_server_error)
            val errorDesc = it.response()?.headers()?.get("respDesc")
            val errorCode = it.response()?.headers()?.run {
                this.get("respCode")
            }

            // respDesc must be present but is never shown; only respCode picks the text. For
            // example, respCode "9070" with respDesc set gives the customer-not-b2c text, while a
            // missing respDesc gives the internal-server-error text.
            if (errorDesc != null && errorCode != null) {
                NetworkException(getDescriptionFromMessage(context, errorCode), it)
            } else {
                NetworkException(errorString, it)
            }
        }

        in 501..599 -> {
            NetworkException(context.getString(R.string.error_handler_unknown_server_error), it)
        }

        else -> {
            NetworkException(context.getString(R.string.error_handler_unknown_error), it)
        }
    }
}
