/*
 * Builds an AgentLoginViewModel for Koin by resolving its four constructor arguments from the
 * given scope, each get() typed by the parameter it fills.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.login.agent.AgentLoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AgentLoginViewModelDefinition : (Scope, DefinitionParameters) -> AgentLoginViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters) = AgentLoginViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
