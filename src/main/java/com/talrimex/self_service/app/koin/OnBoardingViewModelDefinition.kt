/*
 * Builds an OnBoardingViewModel for Koin by resolving its three constructor arguments from the
 * calling scope, each typed by its position.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.onboarding.OnBoardingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OnBoardingViewModelDefinition : (Scope, DefinitionParameters) -> OnBoardingViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters) = OnBoardingViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
