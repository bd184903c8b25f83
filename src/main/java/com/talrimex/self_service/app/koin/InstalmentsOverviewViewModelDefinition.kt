/*
 * Builds an InstalmentsOverviewViewModel for Koin, taking AccountManager from the scope with id
 * UserScope and AnalyticsTracker from the scope passed in.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.instalment.InstalmentsOverviewViewModel
import org.koin.core.scope.Scope

internal object InstalmentsOverviewViewModelDefinition : Function2<Scope, org.koin.core.parameter.DefinitionParameters, InstalmentsOverviewViewModel> {
    /**
     * UserScope must already be open when this runs, because getScope looks the scope up by id and
     * does not create it.
     */
    override operator fun invoke(scope: Scope, it: org.koin.core.parameter.DefinitionParameters) = InstalmentsOverviewViewModel(
        scope.getScope("UserScope").get(AccountManager::class, null, null),
        scope.get(AnalyticsTracker::class, null, null)
    )
}
