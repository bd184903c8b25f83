/*
 * Builds a LoginAuthInitializerTelenorViewModel for Koin, resolving all seven constructor
 * arguments from the calling scope; each get() is typed by the parameter it fills, so the argument
 * order must match the constructor.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.login.auth.LoginAuthInitializerTelenorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginAuthInitializerTelenorViewModelDefinition : (Scope, DefinitionParameters) -> LoginAuthInitializerTelenorViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters) = LoginAuthInitializerTelenorViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
