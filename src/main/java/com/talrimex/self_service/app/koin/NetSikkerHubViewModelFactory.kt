/*
 * Builds a NetSikkerHubViewModel for Koin; the subscription manager, user and target manager come
 * from the UserScope scope, and only PopupManager comes from the scope passed in.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.data.target.TargetManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.ui.netsikker.netsikker_hub.NetSikkerHubViewModel
import com.talrimex.self_service.user.User
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NetSikkerHubViewModelFactory : Function2<Scope, DefinitionParameters, NetSikkerHubViewModel> {
    /**
     * UserScope is looked up by id three times per call and must exist beforehand; params is not
     * read.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): NetSikkerHubViewModel = NetSikkerHubViewModel(
        scope.getScope("UserScope").get(SubscriptionManager::class, null, null),
        scope.getScope("UserScope").get(User::class, null, null),
        scope.get(PopupManager::class, null, null),
        scope.getScope("UserScope").get(TargetManager::class, null, null)
    )
}
