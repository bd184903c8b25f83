/*
 * Joins a private flag and the global preferences into one pair. OtpCardsMapper zips the flag
 * stream with the preferences stream through it, and OtpCardsCombiner then destructures the pair.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ws.model.GlobalPreferences
import com.talrimex.self_service.ws.model.PrivateFlag
import io.reactivex.functions.BiFunction

object FlagAndPreferencesMapper : BiFunction<PrivateFlag, GlobalPreferences, Pair<PrivateFlag, GlobalPreferences>> {
    override fun apply(flag: PrivateFlag, globalPreferences: GlobalPreferences): Pair<PrivateFlag, GlobalPreferences> =
        flag to globalPreferences
}
