/*
 * Builds a ServiceViewModel for Koin; the first two arguments resolve in the calling scope and the
 * remaining six in the "UserScope" scope, which must exist first.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.messages.service.ServiceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ServiceViewModelDefinition : (Scope, DefinitionParameters) -> ServiceViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters) = ServiceViewModel(
        scope.get(),
        scope.get(),
        scope.getScope("UserScope").get(),
        scope.getScope("UserScope").get(),
        scope.getScope("UserScope").get(),
        scope.getScope("UserScope").get(),
        scope.getScope("UserScope").get(),
        scope.getScope("UserScope").get()
    )
}
