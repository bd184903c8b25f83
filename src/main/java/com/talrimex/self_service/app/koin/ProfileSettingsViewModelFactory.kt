/*
 * Builds a ProfileSettingsViewModel for Koin, taking ProfileManager and User from the scope with
 * id UserScope, and analytics, string resources and popups from the calling scope.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.settings.profile.ProfileSettingsViewModel
import com.talrimex.self_service.user.User
import com.talrimex.self_service.util.StringResources
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileSettingsViewModelFactory : Function2<Scope, DefinitionParameters, ProfileSettingsViewModel> {
    /**
     * The five arguments are positional and must follow the constructor order; UserScope is looked
     * up twice by id and must already exist, and params is ignored.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileSettingsViewModel =
        ProfileSettingsViewModel(
            scope.get(AnalyticsTracker::class, null, null),
            scope.getScope("UserScope").get(ProfileManager::class, null, null),
            scope.get(StringResources::class, null, null),
            scope.get(PopupManager::class, null, null),
            scope.getScope("UserScope").get(User::class, null, null)
        )
}
