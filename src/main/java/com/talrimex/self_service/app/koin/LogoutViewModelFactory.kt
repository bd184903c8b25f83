package com.talrimex.self_service.app.koin

import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.notification.PushNotificationsManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.settings.LogoutViewModel
import com.talrimex.self_service.user.AuthenticationManager
import l.a.c.i.a as ParametersHolder
import l.a.c.l.a as Scope

/**
 * Holds no state; each invoke returns a new LogoutViewModel.
 */
object LogoutViewModelFactory : Function2<Scope, ParametersHolder, LogoutViewModel> {
    /**
     * All four dependencies come from the given scope, none through "UserScope"; arguments are
     * positional, in constructor order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LogoutViewModel = LogoutViewModel(
        scope.g(AnalyticsTracker::class, null, null),
        scope.g(AuthenticationManager::class, null, null),
        scope.g(PushNotificationsManager::class, null, null),
        scope.g(PopupManager::class, null, null)
    )
}
