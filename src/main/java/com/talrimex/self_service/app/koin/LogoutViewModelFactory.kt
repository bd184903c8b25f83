/*
 * Builds a LogoutViewModel for Koin, resolving analytics, authentication, push notification and
 * popup dependencies from the calling scope.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.notification.PushNotificationsManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.settings.LogoutViewModel
import com.talrimex.self_service.user.AuthenticationManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LogoutViewModelFactory : Function2<Scope, DefinitionParameters, LogoutViewModel> {
    /**
     * No dependency comes from UserScope, so this does not depend on that scope existing; the four
     * arguments must stay in constructor order, and params is not read.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): LogoutViewModel = LogoutViewModel(
        scope.get(AnalyticsTracker::class, null, null),
        scope.get(AuthenticationManager::class, null, null),
        scope.get(PushNotificationsManager::class, null, null),
        scope.get(PopupManager::class, null, null)
    )
}
