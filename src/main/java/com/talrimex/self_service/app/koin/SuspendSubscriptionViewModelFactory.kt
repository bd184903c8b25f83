/*
 * Builds a SuspendSubscriptionViewModel from four Koin lookups, the second from the "UserScope"
 * scope and the rest from the calling scope. The definition parameters are unused.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.home.subscriptions.details.SuspendSubscriptionViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SuspendSubscriptionViewModelFactory : Function2<Scope, DefinitionParameters, SuspendSubscriptionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SuspendSubscriptionViewModel = SuspendSubscriptionViewModel(
        scope.get(),
        scope.getScope("UserScope").get(),
        scope.get(),
        scope.get()
    )
}
