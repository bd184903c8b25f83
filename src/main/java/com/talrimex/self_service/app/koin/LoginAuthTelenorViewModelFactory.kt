/*
 * Builds LoginAuthTelenorViewModel from eight dependencies in the calling Koin scope. Each untyped
 * get takes its type from the constructor parameter at that position, so the argument order must
 * match the constructor.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.login.auth.LoginAuthTelenorViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginAuthTelenorViewModelFactory : Function2<Scope, DefinitionParameters, LoginAuthTelenorViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginAuthTelenorViewModel = LoginAuthTelenorViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
