package com.talrimex.self_service.app.koin

import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.misc.BiometricHelper
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.settings.app_settings.AppSettingsViewModel
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.user.User
import l.a.c.i.a as ParametersHolder
import l.a.c.l.a as Scope

/**
 * Holds no state, so this one object serves every call; each invoke builds a new view model.
 */
object AppSettingsViewModelFactory : Function2<Scope, ParametersHolder, AppSettingsViewModel> {
    /**
     * Only User is taken through the "UserScope" lookup; the other four come from the given scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AppSettingsViewModel = AppSettingsViewModel(
        scope.g(AppPreferences::class, null, null),
        scope.g(AnalyticsTracker::class, null, null),
        scope.g(AuthenticationManager::class, null, null),
        scope.g(BiometricHelper::class, null, null),
        scope.l("UserScope").g(User::class, null, null)
    )
}
