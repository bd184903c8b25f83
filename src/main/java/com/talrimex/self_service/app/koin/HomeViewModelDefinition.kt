/*
 * Builds a HomeViewModel for Koin from ten arguments: the first, fourth, eighth and ninth come
 * from the "UserScope" scope, the rest from the calling scope, matched by position.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.home.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : (Scope, DefinitionParameters) -> HomeViewModel {
    /**
     * Reordering the constructor's parameters changes which type each get() requests.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = HomeViewModel(
        scope.getScope("UserScope").get(),
        scope.get(),
        scope.get(),
        scope.getScope("UserScope").get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.getScope("UserScope").get(),
        scope.getScope("UserScope").get(),
        scope.get()
    )
}
