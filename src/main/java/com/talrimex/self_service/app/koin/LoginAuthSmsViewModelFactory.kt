package com.talrimex.self_service.app.koin

import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.login.auth.LoginAuthSmsViewModel
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.util.StringResources
import l.a.c.i.a as ParametersHolder
import l.a.c.l.a as Scope

object LoginAuthSmsViewModelFactory : Function2<Scope, ParametersHolder, LoginAuthSmsViewModel> {
    /**
     * All four dependencies come from the given scope, so building this view model makes no
     * "UserScope" lookup. Arguments are positional, in constructor order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LoginAuthSmsViewModel = LoginAuthSmsViewModel(
        scope.g(AnalyticsTracker::class, null, null),
        scope.g(AuthenticationManager::class, null, null),
        scope.g(PopupManager::class, null, null),
        scope.g(StringResources::class, null, null)
    )
}
