/*
 * Builds LoginConfigActivityViewModel from eight dependencies resolved in the calling Koin scope,
 * with no lookup in UserScope. The definition parameters are never read, and each get is typed by
 * its position in the constructor.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.login.config.LoginConfigActivityViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginConfigActivityViewModelFactory : Function2<Scope, DefinitionParameters, LoginConfigActivityViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginConfigActivityViewModel = LoginConfigActivityViewModel(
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
