/*
 * Lists the reasons a login can fail; trackLoginError sends the chosen constant's name as
 * loginError.
 */
package com.talrimex.self_service.tracking

enum class LoginError {
    FINGERPRINT_LOGIN_FAILED,
    LOAD_DATA_FAILED,
    SMS_LOGIN_FAILED,
    NO_INTERNET_CONNECTION,
    LOGIN_BY_MIT_ID_FAILED,
    LOGIN_AFTER_MIT_ID_VALIDATION_FAILED,
    PARSE_RETURN_URL_FAILED,
    BIND_USER_AFTER_WEB_FLOW_FAILED
}
