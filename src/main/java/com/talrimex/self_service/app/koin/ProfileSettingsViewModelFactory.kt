package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.settings.profile.ProfileSettingsViewModel
import com.talrimex.self_service.user.User
import com.talrimex.self_service.util.StringResources
import l.a.c.i.a as ParametersHolder
import l.a.c.l.a as Scope

/**
 * Holds no state; each invoke constructs a new ProfileSettingsViewModel.
 */
object ProfileSettingsViewModelFactory : Function2<Scope, ParametersHolder, ProfileSettingsViewModel> {
    /**
     * ProfileManager and User each go through their own "UserScope" lookup; the tracker, strings
     * and popups come from the given scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileSettingsViewModel =
        ProfileSettingsViewModel(
            scope.g(AnalyticsTracker::class, null, null),
            scope.l("UserScope").g(ProfileManager::class, null, null),
            scope.g(StringResources::class, null, null),
            scope.g(PopupManager::class, null, null),
            scope.l("UserScope").g(User::class, null, null)
        )
}
