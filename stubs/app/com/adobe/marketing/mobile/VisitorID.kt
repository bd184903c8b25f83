// Stand-in for the Adobe mobile SDK's VisitorID (not served): a synced customer identifier and its authentication state.
package com.adobe.marketing.mobile

class VisitorID(val idType: String, val id: String?, val authenticationState: AuthenticationState) {

    enum class AuthenticationState { UNKNOWN, AUTHENTICATED, LOGGED_OUT }
}
