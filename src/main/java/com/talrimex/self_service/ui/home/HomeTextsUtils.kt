/*
 * Builds the home greeting from the current local hour, adding the user's name and a trailing
 * comma when asked.
 */
package com.talrimex.self_service.ui.home

import com.talrimex.self_service.R
import com.talrimex.self_service.util.StringResources
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

fun renderGreetingText(
    userName: String,
    isOTP: Boolean,
    withComma: Boolean,
    stringResources: StringResources
): String {
    val currentLocalTime = LocalTime.now()
    val pattern = "HH" // Define el patrón
        val formatter = DateTimeFormatter.ofPattern(pattern)
    val formattedTime = currentLocalTime.format(formatter)
    
    // Formatting with "HH" and parsing back yields the hour as 0 to 23.
    val outputFormattedTime = Integer.parseInt(formattedTime)
    // Hours 5 to 9 give the morning greeting and 18 to 23 the evening one; an hour such as 14 or 2
    // falls to the neutral greeting, which depends on isOTP.
    val greetingText: Int =
        if (outputFormattedTime in 5..9) {
            R.string.home_welcome_card_title_good_morning
        } else if (outputFormattedTime in 18..23) {
            R.string.home_welcome_card_title_good_evening
        } else {
            if (!isOTP) {
                R.string.home_welcome_card_title_hi
            } else {
                R.string.home_welcome_card_title_hey_you
            }
        }
    val comma = if (withComma) {
        ","
    } else {
        ""
    }
    // The name is added only for a non-OTP user with a non-empty name, for example "Hi Anna," when
    // withComma is true; otherwise the comma follows the greeting directly.
    return if (userName.isNotEmpty() && !isOTP) {
        "${stringResources.getString(greetingText)} $userName$comma"
    } else {
        "${stringResources.getString(greetingText)}$comma"
    }
}
