package com.talrimex.self_service.app.koin

import android.net.ConnectivityManager
import com.talrimex.self_service.misc.GoogleApiHelper
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.login.auth.LoginAuthSmsConfirmViewModel
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.util.StringResources
import kotlin.jvm.functions.Function2
import l.a.c.l.a

/**
 * Creates a LoginAuthSmsConfirmViewModel; the second invoke argument is never read.
 */
internal object LoginAuthSmsConfirmViewModelDefinition : Function2<a, l.a.c.i.a, LoginAuthSmsConfirmViewModel> {
    /**
     * Every argument comes from scope directly with no "UserScope" lookup, including
     * AuthenticationManager and the Android ConnectivityManager.
     */
    override operator fun invoke(scope: a, it: l.a.c.i.a) = LoginAuthSmsConfirmViewModel(
        scope.g(AnalyticsTracker::class, null, null),
        scope.g(AuthenticationManager::class, null, null),
        scope.g(ConnectivityManager::class, null, null),
        scope.g(GoogleApiHelper::class, null, null),
        scope.g(PopupManager::class, null, null),
        scope.g(StringResources::class, null, null)
    )
}
