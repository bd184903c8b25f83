package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.data.target.TargetManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.ui.netsikker.netsikker_hub.NetSikkerHubViewModel
import com.talrimex.self_service.user.User
import l.a.c.i.a as ParametersHolder
import l.a.c.l.a as Scope

object NetSikkerHubViewModelFactory : Function2<Scope, ParametersHolder, NetSikkerHubViewModel> {
    /**
     * SubscriptionManager, User and TargetManager each go through their own "UserScope" lookup;
     * only PopupManager comes from the given scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NetSikkerHubViewModel = NetSikkerHubViewModel(
        scope.l("UserScope").g(SubscriptionManager::class, null, null),
        scope.l("UserScope").g(User::class, null, null),
        scope.g(PopupManager::class, null, null),
        scope.l("UserScope").g(TargetManager::class, null, null)
    )
}
