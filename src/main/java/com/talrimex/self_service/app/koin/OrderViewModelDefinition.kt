/*
 * Builds an OrderViewModel for Koin. AccountManager and SubscriptionManager come from the scope
 * with id UserScope, and AnalyticsTracker and PopupManager come from the scope passed in.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.orders.OrderViewModel
import org.koin.core.scope.Scope

internal object OrderViewModelDefinition : Function2<Scope, org.koin.core.parameter.DefinitionParameters, OrderViewModel> {
    /**
     * Koin throws here if UserScope is not open when the view model is requested.
     */
    override operator fun invoke(scope: Scope, it: org.koin.core.parameter.DefinitionParameters) = OrderViewModel(
        scope.getScope("UserScope").get(AccountManager::class, null, null),
        scope.get(AnalyticsTracker::class, null, null),
        scope.getScope("UserScope").get(SubscriptionManager::class, null, null),
        scope.get(PopupManager::class, null, null)
    )
}
