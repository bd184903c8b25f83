/*
 * Builds a MessagesViewModel for Koin from one dependency, resolved in the calling scope by its
 * constructor parameter type.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.messages.MessagesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MessagesViewModelDefinition : (Scope, DefinitionParameters) -> MessagesViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters) = MessagesViewModel(
        scope.get()
    )
}
