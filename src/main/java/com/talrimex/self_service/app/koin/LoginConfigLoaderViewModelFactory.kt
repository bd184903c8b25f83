/*
 * Koin definition that creates a LoginConfigLoaderViewModel, filling all seven constructor
 * arguments with scope.get(), so each type is inferred from its parameter position; passed
 * parameters are unused.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.login.config.LoginConfigLoaderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginConfigLoaderViewModelFactory :
    Function2<Scope, DefinitionParameters, LoginConfigLoaderViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): LoginConfigLoaderViewModel {
        return LoginConfigLoaderViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
