/*
 * Builds a LoginConfigFingerprintViewModel for Koin by resolving each of its three constructor
 * arguments from the given scope by type, ignoring the definition parameters.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.login.config.LoginConfigFingerprintViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginConfigFingerprintViewModelFactory :
    Function2<Scope, DefinitionParameters, LoginConfigFingerprintViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): LoginConfigFingerprintViewModel {
        return LoginConfigFingerprintViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
