/*
 * Creates a ChooseOptionViewModel with its no-argument constructor, and leaves the Koin scope and
 * definition parameters passed in unused.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.view.choose_option_dialog.ChooseOptionViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChooseOptionViewModelFactory : Function2<Scope, DefinitionParameters, ChooseOptionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChooseOptionViewModel = ChooseOptionViewModel()
}
