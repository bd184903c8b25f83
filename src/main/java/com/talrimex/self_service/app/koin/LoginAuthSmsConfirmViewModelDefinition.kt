/*
 * Builds a LoginAuthSmsConfirmViewModel for Koin from six dependencies, all resolved from the
 * scope passed in. No argument is read from UserScope, so this definition itself does not require
 * that scope to be open.
 */
package com.talrimex.self_service.app.koin

import android.net.ConnectivityManager
import com.talrimex.self_service.misc.GoogleApiHelper
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.login.auth.LoginAuthSmsConfirmViewModel
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.util.StringResources
import org.koin.core.scope.Scope

internal object LoginAuthSmsConfirmViewModelDefinition : Function2<Scope, org.koin.core.parameter.DefinitionParameters, LoginAuthSmsConfirmViewModel> {
    /**
     * Arguments are resolved one by one in constructor order. If any type has no definition
     * reachable from this scope, Koin throws and no view model is created.
     */
    override operator fun invoke(scope: Scope, it: org.koin.core.parameter.DefinitionParameters) = LoginAuthSmsConfirmViewModel(
        scope.get(AnalyticsTracker::class, null, null),
        scope.get(AuthenticationManager::class, null, null),
        scope.get(ConnectivityManager::class, null, null),
        scope.get(GoogleApiHelper::class, null, null),
        scope.get(PopupManager::class, null, null),
        scope.get(StringResources::class, null, null)
    )
}
