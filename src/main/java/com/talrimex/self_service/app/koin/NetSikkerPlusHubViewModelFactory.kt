package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.EnvironmentsManager
import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.netsikker.netsikker_plus_hub.NetSikkerPlusHubViewModel
import com.talrimex.self_service.util.StringResources
import l.a.c.i.a as ParametersHolder
import l.a.c.l.a as Scope

/**
 * Holds no state; each invoke constructs a new NetSikkerPlusHubViewModel.
 */
object NetSikkerPlusHubViewModelFactory : Function2<Scope, ParametersHolder, NetSikkerPlusHubViewModel> {
    /**
     * SubscriptionManager and ProfileManager go through the "UserScope" lookup; environments,
     * strings, popups and analytics come from the given scope. Keep arguments in constructor
     * order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NetSikkerPlusHubViewModel =
        NetSikkerPlusHubViewModel(
            scope.l("UserScope").g(SubscriptionManager::class, null, null),
            scope.l("UserScope").g(ProfileManager::class, null, null),
            scope.g(EnvironmentsManager::class, null, null),
            scope.g(StringResources::class, null, null),
            scope.g(PopupManager::class, null, null),
            scope.g(AnalyticsTracker::class, null, null)
        )
}
