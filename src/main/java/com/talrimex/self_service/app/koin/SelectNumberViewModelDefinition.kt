/*
 * Builds a SelectNumberViewModel for Koin with one dependency, SubscriptionManager, which is taken
 * from the scope with id UserScope rather than the scope passed in, so that scope must be open
 * first.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.select_number.SelectNumberViewModel
import org.koin.core.scope.Scope

internal object SelectNumberViewModelDefinition : Function2<Scope, org.koin.core.parameter.DefinitionParameters, SelectNumberViewModel> {
    override operator fun invoke(scope: Scope, it: org.koin.core.parameter.DefinitionParameters) = SelectNumberViewModel(
        scope.getScope("UserScope").get(SubscriptionManager::class, null, null)
    )
}
