/*
 * Builds an AppSettingsViewModel for Koin, pulling four dependencies from the calling scope and
 * the User from the scope with id UserScope.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.misc.BiometricHelper
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.settings.app_settings.AppSettingsViewModel
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.user.User
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppSettingsViewModelFactory : Function2<Scope, DefinitionParameters, AppSettingsViewModel> {
    /**
     * Arguments are positional and must match the constructor order; a null qualifier and null
     * parameters select each type's default definition, and params is never read.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): AppSettingsViewModel = AppSettingsViewModel(
        scope.get(AppPreferences::class, null, null),
        scope.get(AnalyticsTracker::class, null, null),
        scope.get(AuthenticationManager::class, null, null),
        scope.get(BiometricHelper::class, null, null),
        scope.getScope("UserScope").get(User::class, null, null)
    )
}
