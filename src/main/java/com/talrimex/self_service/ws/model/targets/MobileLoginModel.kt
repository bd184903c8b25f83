/*
 * Holds the localized texts of a mobile login screen: a headline, login and signup button labels,
 * and an SMS login label, each kept as a list of entries pairing a language with its text.
 */
package com.talrimex.self_service.ws.model.targets

data class MobileLoginModel(
    val headline: List<Headline>,
    val loginButton: List<LoginButton>,
    val signupButton: List<SignupButton>,
    val smsLogin: List<SmsLogin>
) {
    data class Headline(
        val language: String,
        val text: String
    )

    data class LoginButton(
        val language: String,
        val text: String
    )

    data class SignupButton(
        val language: String,
        val text: String
    )

    data class SmsLogin(
        val language: String,
        val text: String
    )
}
