package com.talrimex.self_service.app.koin

import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.data.target.TargetManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.home.subscriptions.usage.SubscriptionUsageViewModel
import com.talrimex.self_service.user.User
import kotlin.jvm.functions.Function2
import l.a.c.l.a

/**
 * Creates a SubscriptionUsageViewModel; the second invoke argument is never read.
 */
internal object SubscriptionUsageViewModelDefinition : Function2<a, l.a.c.i.a, SubscriptionUsageViewModel> {
    /**
     * AnalyticsTracker, AppPreferences and PopupManager come from scope directly; the other four
     * go through "UserScope". Order must match the constructor.
     */
    override operator fun invoke(scope: a, it: l.a.c.i.a) = SubscriptionUsageViewModel(
        scope.l("UserScope").g(AccountManager::class, null, null),
        scope.g(AnalyticsTracker::class, null, null),
        scope.g(AppPreferences::class, null, null),
        scope.l("UserScope").g(SubscriptionManager::class, null, null),
        scope.l("UserScope").g(TargetManager::class, null, null),
        scope.l("UserScope").g(User::class, null, null),
        scope.g(PopupManager::class, null, null)
    )
}
