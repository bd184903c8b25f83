/*
 * Builds a SecurityBreachViewModel for Koin from AnalyticsTracker and PopupManager in the calling
 * scope and SubscriptionManager in the scope with id UserScope.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.netsikker.breach.SecurityBreachViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SecurityBreachViewModelFactory : Function2<Scope, DefinitionParameters, SecurityBreachViewModel> {
    /**
     * Argument order must match the constructor; UserScope must already exist, and params is
     * ignored.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): SecurityBreachViewModel =
        SecurityBreachViewModel(
            scope.get(AnalyticsTracker::class, null, null),
            scope.getScope("UserScope").get(SubscriptionManager::class, null, null),
            scope.get(PopupManager::class, null, null)
        )
}
