package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.login.config.LoginConfigPermissionViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginConfigPermissionViewModelFactory :
    Function2<Scope, ParametersHolder, LoginConfigPermissionViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoginConfigPermissionViewModel {
        // The second argument comes from the "UserScope" scope, which must already be created or
        // getScope throws.
        return LoginConfigPermissionViewModel(
            scope.get(),
            scope.getScope("UserScope").get(),
            scope.get()
        )
    }
}
