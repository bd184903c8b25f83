/*
 * Koin definition for LoginConfigPermissionViewModel that ignores passed parameters and resolves
 * its three arguments by type.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.login.config.LoginConfigPermissionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginConfigPermissionViewModelFactory :
    Function2<Scope, DefinitionParameters, LoginConfigPermissionViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): LoginConfigPermissionViewModel {
        // The second argument is resolved from the scope with id UserScope, not the current one,
        // so that scope must already exist when this runs.
        return LoginConfigPermissionViewModel(
            scope.get(),
            scope.getScope("UserScope").get(),
            scope.get()
        )
    }
}
