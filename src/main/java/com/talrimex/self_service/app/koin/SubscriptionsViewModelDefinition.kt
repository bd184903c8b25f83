/*
 * Builds a SubscriptionsViewModel for Koin from nine arguments; the fourth, seventh and eighth
 * resolve in the calling scope, and the other six in the "UserScope" scope.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.home.subscriptions.SubscriptionsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SubscriptionsViewModelDefinition : (Scope, DefinitionParameters) -> SubscriptionsViewModel {
    /**
     * Each getScope call looks the "UserScope" scope up again by its id.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = SubscriptionsViewModel(
        scope.getScope("UserScope").get(),
        scope.getScope("UserScope").get(),
        scope.getScope("UserScope").get(),
        scope.get(),
        scope.getScope("UserScope").get(),
        scope.getScope("UserScope").get(),
        scope.get(),
        scope.get(),
        scope.getScope("UserScope").get()
    )
}
