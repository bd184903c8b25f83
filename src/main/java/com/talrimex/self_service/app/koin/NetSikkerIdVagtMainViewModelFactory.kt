/*
 * Builds a NetSikkerIdVagtMainViewModel for Koin from five dependencies: SubscriptionManager and
 * ProfileManager from the scope with id UserScope, and popup, analytics and string resources from
 * the calling scope.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.idvagt.main.NetSikkerIdVagtMainViewModel
import com.talrimex.self_service.util.StringResources
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NetSikkerIdVagtMainViewModelFactory : Function2<Scope, DefinitionParameters, NetSikkerIdVagtMainViewModel> {
    /**
     * Arguments are positional, so their order must track the constructor; UserScope must exist
     * before this runs, and params is ignored.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): NetSikkerIdVagtMainViewModel =
        NetSikkerIdVagtMainViewModel(
            scope.getScope("UserScope").get(SubscriptionManager::class, null, null),
            scope.getScope("UserScope").get(ProfileManager::class, null, null),
            scope.get(PopupManager::class, null, null),
            scope.get(AnalyticsTracker::class, null, null),
            scope.get(StringResources::class, null, null)
        )
}
