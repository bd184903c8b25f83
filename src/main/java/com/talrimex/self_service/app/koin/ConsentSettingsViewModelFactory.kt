/*
 * Builds a ConsentSettingsViewModel for Koin, taking the profile and user from the UserScope scope
 * and PopupManager from the given scope.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.ui.settings.consent.ConsentSettingsViewModel
import com.talrimex.self_service.user.User
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConsentSettingsViewModelFactory : Function2<Scope, DefinitionParameters, ConsentSettingsViewModel> {
    /**
     * UserScope is looked up by id on each call, so it must already exist; params is ignored.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ConsentSettingsViewModel =
        ConsentSettingsViewModel(
            scope.getScope("UserScope").get(ProfileManager::class, null, null),
            scope.getScope("UserScope").get(User::class, null, null),
            scope.get(PopupManager::class, null, null)
        )
}
