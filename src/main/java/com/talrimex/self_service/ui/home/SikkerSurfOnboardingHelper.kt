/*
 * Process-wide flags, false at start, that callers set once onboarding is shown.
 */
package com.talrimex.self_service.ui.home

object SikkerSurfOnboardingHelper {
    var idGuardOnboardingWasShown: Boolean = false

    var netSikkerOnboardingWasShown: Boolean = false
}
