package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.idvagt.main.NetSikkerIdVagtMainViewModel
import com.talrimex.self_service.util.StringResources
import l.a.c.i.a as ParametersHolder
import l.a.c.l.a as Scope

object NetSikkerIdVagtMainViewModelFactory : Function2<Scope, ParametersHolder, NetSikkerIdVagtMainViewModel> {
    /**
     * SubscriptionManager and ProfileManager go through the "UserScope" lookup; popups, analytics
     * and strings come from the given scope. Arguments are positional and follow constructor
     * order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NetSikkerIdVagtMainViewModel =
        NetSikkerIdVagtMainViewModel(
            scope.l("UserScope").g(SubscriptionManager::class, null, null),
            scope.l("UserScope").g(ProfileManager::class, null, null),
            scope.g(PopupManager::class, null, null),
            scope.g(AnalyticsTracker::class, null, null),
            scope.g(StringResources::class, null, null)
        )
}
