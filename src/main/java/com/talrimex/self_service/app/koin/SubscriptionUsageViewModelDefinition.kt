/*
 * Builds a SubscriptionUsageViewModel for Koin from seven dependencies. AccountManager,
 * SubscriptionManager, TargetManager and User come from the scope with id UserScope.
 * AnalyticsTracker, AppPreferences and PopupManager come from the scope passed in.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.data.target.TargetManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.home.subscriptions.usage.SubscriptionUsageViewModel
import com.talrimex.self_service.user.User
import org.koin.core.scope.Scope

internal object SubscriptionUsageViewModelDefinition : Function2<Scope, org.koin.core.parameter.DefinitionParameters, SubscriptionUsageViewModel> {
    /**
     * Arguments go in positional constructor order. If this is resolved before UserScope is open,
     * Koin throws at the first getScope call, before any view model exists.
     */
    override operator fun invoke(scope: Scope, it: org.koin.core.parameter.DefinitionParameters) = SubscriptionUsageViewModel(
        scope.getScope("UserScope").get(AccountManager::class, null, null),
        scope.get(AnalyticsTracker::class, null, null),
        scope.get(AppPreferences::class, null, null),
        scope.getScope("UserScope").get(SubscriptionManager::class, null, null),
        scope.getScope("UserScope").get(TargetManager::class, null, null),
        scope.getScope("UserScope").get(User::class, null, null),
        scope.get(PopupManager::class, null, null)
    )
}
