/*
 * Builds a NewsViewModel for Koin; the first two arguments come from the calling scope and the
 * last two from the scope with id "UserScope".
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.messages.news.NewsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewsViewModelDefinition : (Scope, DefinitionParameters) -> NewsViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters) = NewsViewModel(
        scope.get(),
        scope.get(),
        scope.getScope("UserScope").get(),
        scope.getScope("UserScope").get()
    )
}
