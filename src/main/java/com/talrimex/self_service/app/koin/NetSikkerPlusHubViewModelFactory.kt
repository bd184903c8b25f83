/*
 * Builds a NetSikkerPlusHubViewModel for Koin from six dependencies, taking SubscriptionManager
 * and ProfileManager from the scope with id UserScope and the other four from the calling scope.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.EnvironmentsManager
import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.netsikker.netsikker_plus_hub.NetSikkerPlusHubViewModel
import com.talrimex.self_service.util.StringResources
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NetSikkerPlusHubViewModelFactory : Function2<Scope, DefinitionParameters, NetSikkerPlusHubViewModel> {
    /**
     * Each get passes a null qualifier and null parameters, so Koin returns the default definition
     * of that type; UserScope must already exist, and params is not read.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): NetSikkerPlusHubViewModel =
        NetSikkerPlusHubViewModel(
            scope.getScope("UserScope").get(SubscriptionManager::class, null, null),
            scope.getScope("UserScope").get(ProfileManager::class, null, null),
            scope.get(EnvironmentsManager::class, null, null),
            scope.get(StringResources::class, null, null),
            scope.get(PopupManager::class, null, null),
            scope.get(AnalyticsTracker::class, null, null)
        )
}
