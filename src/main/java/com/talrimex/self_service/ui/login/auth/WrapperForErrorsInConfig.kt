/*
 * Holds at most one login-screen error in a single global, mutable slot.
 */
package com.talrimex.self_service.ui.login.auth

object WrapperForErrorsInConfig {
    data class ErrorToShowInLoginScreen(var title:Int, var message:Int, var t: Throwable? = null, var shouldBeTracked:Boolean = true)
    var errorToShow: ErrorToShowInLoginScreen? = null
}
