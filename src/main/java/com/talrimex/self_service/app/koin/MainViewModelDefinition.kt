/*
 * Builds a MainViewModel for Koin from seven dependencies. SubscriptionManager and User come from
 * the scope with id UserScope, and the other five come from the scope passed in.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.MaintenanceDataStore
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.ServiceRequirementsManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.main.MainViewModel
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.User
import com.talrimex.self_service.util.Utils
import org.koin.core.scope.Scope

internal object MainViewModelDefinition : Function2<Scope, org.koin.core.parameter.DefinitionParameters, MainViewModel> {
    /**
     * UserScope is looked up by id once for each user-scoped argument, so this must run only while
     * that scope is open. Arguments are positional, so their order must match MainViewModel's
     * constructor parameters.
     */
    override operator fun invoke(scope: Scope, it: org.koin.core.parameter.DefinitionParameters) = MainViewModel(
        scope.get(AnalyticsTracker::class, null, null),
        scope.getScope("UserScope").get(SubscriptionManager::class, null, null),
        scope.getScope("UserScope").get(User::class, null, null),
        scope.get(UrlHelper::class, null, null),
        scope.get(Utils::class, null, null),
        scope.get(ServiceRequirementsManager::class, null, null),
        scope.get(MaintenanceDataStore::class, null, null)
    )
}
