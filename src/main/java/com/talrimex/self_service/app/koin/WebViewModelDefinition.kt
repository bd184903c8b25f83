/*
 * Builds a WebViewModel for Koin from five dependencies, all resolved from the scope passed in. No
 * argument is read from UserScope, so this definition itself does not require that scope to be
 * open.
 */
package com.talrimex.self_service.app.koin

import android.net.ConnectivityManager
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.web.WebViewModel
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.user.UrlHelper
import org.koin.core.scope.Scope

internal object WebViewModelDefinition : Function2<Scope, org.koin.core.parameter.DefinitionParameters, WebViewModel> {
    /**
     * Argument order must follow WebViewModel's constructor, since the arguments are passed
     * positionally.
     */
    override operator fun invoke(scope: Scope, it: org.koin.core.parameter.DefinitionParameters) = WebViewModel(
        scope.get(AnalyticsTracker::class, null, null),
        scope.get(AppPreferences::class, null, null),
        scope.get(AuthenticationManager::class, null, null),
        scope.get(ConnectivityManager::class, null, null),
        scope.get(UrlHelper::class, null, null)
    )
}
