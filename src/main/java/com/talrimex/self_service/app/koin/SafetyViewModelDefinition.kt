/*
 * Builds a SafetyViewModel for Koin from eight arguments: the second, third, seventh and eighth
 * come from the "UserScope" scope, the others from the calling scope.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.home.safety.SafetyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SafetyViewModelDefinition : (Scope, DefinitionParameters) -> SafetyViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters) = SafetyViewModel(
        scope.get(),
        scope.getScope("UserScope").get(),
        scope.getScope("UserScope").get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.getScope("UserScope").get(),
        scope.getScope("UserScope").get()
    )
}
