/*
 * Builds an UnbilledUsageDetailsViewModel for Koin. AccountManager and SubscriptionManager come
 * from the scope with id UserScope, and AnalyticsTracker and PopupManager come from the scope
 * passed in, in the same order as the OrderViewModel definition.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.bills.unbilled_usage.UnbilledUsageDetailsViewModel
import org.koin.core.scope.Scope

internal object UnbilledUsageDetailsViewModelDefinition : Function2<Scope, org.koin.core.parameter.DefinitionParameters, UnbilledUsageDetailsViewModel> {
    /**
     * Requires UserScope to be open, since two of the four arguments are looked up there by id.
     */
    override operator fun invoke(scope: Scope, it: org.koin.core.parameter.DefinitionParameters) = UnbilledUsageDetailsViewModel(
        scope.getScope("UserScope").get(AccountManager::class, null, null),
        scope.get(AnalyticsTracker::class, null, null),
        scope.getScope("UserScope").get(SubscriptionManager::class, null, null),
        scope.get(PopupManager::class, null, null)
    )
}
