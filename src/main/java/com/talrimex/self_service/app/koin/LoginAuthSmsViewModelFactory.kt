/*
 * Builds a LoginAuthSmsViewModel for Koin from four dependencies, all resolved from the scope
 * passed in.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.login.auth.LoginAuthSmsViewModel
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.util.StringResources
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginAuthSmsViewModelFactory : Function2<Scope, DefinitionParameters, LoginAuthSmsViewModel> {
    /**
     * It reads nothing from UserScope, so creating it does not depend on that scope existing;
     * arguments follow constructor order and params is ignored.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): LoginAuthSmsViewModel = LoginAuthSmsViewModel(
        scope.get(AnalyticsTracker::class, null, null),
        scope.get(AuthenticationManager::class, null, null),
        scope.get(PopupManager::class, null, null),
        scope.get(StringResources::class, null, null)
    )
}
