/*
 * Turns Retrofit failures into NetworkException values with localized messages, and logs the user
 * out on authentication errors. handleError covers thrown exceptions and handleResponseError
 * covers unsuccessful Response objects. Both take Context from App, and handleError also takes
 * ConnectivityManager from it. The status branches match ErrorHandler, but exceptions built from a
 * Response carry the raw status code and no cause. logoutIfUnauthenticatedError reads the code
 * those paths set, so it has to be given an exception they produced.
 */
package com.talrimex.self_service.ws.error_handling

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.Gson
import com.talrimex.self_service.App
import com.talrimex.self_service.R
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.user.User
import com.talrimex.self_service.util.isOnline
import com.talrimex.self_service.ws.model.Customer
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Response

object NetworkErrorsHandler {
    // Maps the server's respCode header to a user-facing description
    private fun getDescriptionFromMessage(context: Context, serverCode: String): String = when (serverCode) {
        "9070" -> context.getString(R.string.error_handler_error_500_customer_is_not_b2c)
        else -> context.getString(R.string.error_code_500_general_message)
    }

    /**
     * Only timeouts and unknown hosts are told apart; any other Throwable, an HttpException
     * included, gets the unknown-error message and code 0.
     */
    fun handleError(t: Throwable): NetworkException {
        val context = App.get(Context::class.java)
        val connectivityManager = App.get(ConnectivityManager::class.java)
        return when(t) {
            is SocketTimeoutException -> {
                NetworkException(context.getString(R.string.error_handler_server_connection_timeout), t)
            }
            is UnknownHostException -> {
                // The same online check as in ErrorHandler decides whether the offline code 600 is
                // attached.
                if (connectivityManager.isOnline()) {
                    NetworkException(
                        context.getString(R.string.error_handler_server_connection_error),
                        t)
                } else {
                    NetworkException(
                        context.getString(R.string.error_handler_no_internet_connection),
                        NETWORK_EXCEPTION_NO_INTERNET,t)
                }
            }
            else -> {
                NetworkException(context.getString(R.string.error_handler_unknown_error), t)
            }
        }
    }

    /*
     * This function is used to extract error description from response and build it's corresponding NetworkException object
     */
    fun <T> handleResponseError(response: Response<T>): NetworkException {

        val context = App.get(Context::class.java)

        return when (response.code()) {
            in 400..499 -> {
                if(response.code() == 401 || response.code() == 403) {
                    // Returns early with code 401 or 403 kept, which logoutIfUnauthenticatedError
                    // later tests.
                    return NetworkException(context.getString(R.string.error_handler_token_expired) , response.code())
                }
                val errorString = context.getString(R.string.error_handler_client_error)
                // Reading the body and parsing the JSON are guarded separately. A missing body, a
                // failed read or bad JSON all leave serverError null and fall back to the
                // client-error text.
                val serverError: CommonErrorResponse? = response.errorBody().run {
                    runCatching {
                        this?.string()
                    }.getOrNull()?.run {
                        runCatching { Gson().fromJson(this, CommonErrorResponse::class.java) }.getOrNull()
                    }
                }
                NetworkException(serverError?.errorMessage ?: errorString, response.code())
            }
            500 -> {
                val errorString =  context.getString(R.string.error_handler_internal_server_error)
                val errorDesc = response.headers().get("respDesc")
                val errorCode = response.headers().get("respCode")

                // Both headers are required, but only respCode chooses the message.
                if (errorDesc != null && errorCode != null) {
                    NetworkException(getDescriptionFromMessage(context, errorCode), response.code())
                } else {
                    NetworkException(errorString, response.code())
                }
            }
            in 501..599 -> {
                NetworkException(context.getString(R.string.error_handler_unknown_server_error), response.code())
            }
            else -> {
                NetworkException(context.getString(R.string.error_handler_unknown_error), response.code())
            }
        }
    }


    /**
     * Logs out on 401 for agent logins, or on 401/403 for regular customer logins
     */
    fun logoutIfUnauthenticatedError(t: Throwable){
        // Null when there is no user scope or the user is not a Customer; then neither branch
        // below logs out.
        val customer = App.get(AuthenticationManager::class.java).userScopeOrNull()?.get<User>() as? Customer
        // Agent logins are logged out on 401 only, so a 403 leaves an agent signed in.
        if (customer != null && customer.isAgentLogin && t is NetworkException && t.code == 401){
            App.get(AuthenticationManager::class.java).logout()
            App.get(AppPreferences::class.java).clearAuthToken()
        } else if (t is NetworkException && (t.code == 401 || t.code == 403) && customer?.isAgentLogin == false) {
            App.get(AuthenticationManager::class.java).logout()
            App.get(AppPreferences::class.java).clearAuthToken()
        }

    }
}
