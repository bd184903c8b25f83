/*
 * Builds a ReopenSubscriptionViewModel from four Koin lookups, taking the second from the
 * "UserScope" scope and the others from the calling scope. The definition parameters are unused.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.home.subscriptions.details.ReopenSubscriptionViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReopenSubscriptionViewModelFactory : Function2<Scope, DefinitionParameters, ReopenSubscriptionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReopenSubscriptionViewModel = ReopenSubscriptionViewModel(
        scope.get(),
        scope.getScope("UserScope").get(),
        scope.get(),
        scope.get()
    )
}
