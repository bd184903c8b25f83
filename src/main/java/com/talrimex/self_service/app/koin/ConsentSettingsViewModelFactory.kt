package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.ui.settings.consent.ConsentSettingsViewModel
import com.talrimex.self_service.user.User
import l.a.c.i.a as ParametersHolder
import l.a.c.l.a as Scope

object ConsentSettingsViewModelFactory : Function2<Scope, ParametersHolder, ConsentSettingsViewModel> {
    /**
     * ProfileManager and User go through the "UserScope" lookup; only PopupManager comes from the
     * given scope. Arguments follow constructor order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ConsentSettingsViewModel =
        ConsentSettingsViewModel(
            scope.l("UserScope").g(ProfileManager::class, null, null),
            scope.l("UserScope").g(User::class, null, null),
            scope.g(PopupManager::class, null, null)
        )
}
