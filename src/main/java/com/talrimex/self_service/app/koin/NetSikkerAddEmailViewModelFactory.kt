/*
 * Builds a NetSikkerAddEmailViewModel for Koin, mixing three dependencies from the calling scope
 * with the SubscriptionManager from the scope with id UserScope.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.idvagt.add_email.NetSikkerAddEmailViewModel
import com.talrimex.self_service.util.StringResources
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NetSikkerAddEmailViewModelFactory : Function2<Scope, DefinitionParameters, NetSikkerAddEmailViewModel> {
    /**
     * Positional order must match the constructor; UserScope is fetched by id on each call and
     * must already exist, and params is ignored.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): NetSikkerAddEmailViewModel =
        NetSikkerAddEmailViewModel(
            scope.get(AnalyticsTracker::class, null, null),
            scope.getScope("UserScope").get(SubscriptionManager::class, null, null),
            scope.get(StringResources::class, null, null),
            scope.get(PopupManager::class, null, null)
        )
}
