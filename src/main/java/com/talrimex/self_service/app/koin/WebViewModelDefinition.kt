package com.talrimex.self_service.app.koin

import android.net.ConnectivityManager
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.web.WebViewModel
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.user.UrlHelper
import kotlin.jvm.functions.Function2
import l.a.c.l.a

/**
 * Creates a WebViewModel; the second invoke argument is never read.
 */
internal object WebViewModelDefinition : Function2<a, l.a.c.i.a, WebViewModel> {
    /**
     * No "UserScope" lookup here: all five arguments, including AuthenticationManager and
     * UrlHelper, come from scope directly.
     */
    override operator fun invoke(scope: a, it: l.a.c.i.a) = WebViewModel(
        scope.g(AnalyticsTracker::class, null, null),
        scope.g(AppPreferences::class, null, null),
        scope.g(AuthenticationManager::class, null, null),
        scope.g(ConnectivityManager::class, null, null),
        scope.g(UrlHelper::class, null, null)
    )
}
