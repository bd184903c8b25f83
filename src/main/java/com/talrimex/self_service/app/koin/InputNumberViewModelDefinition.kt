/*
 * Builds an InputNumberViewModel for Koin by resolving its single StringResources dependency from
 * the scope passed in, with no qualifier and no definition parameters, each time the definition is
 * invoked.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.input_number.InputNumberViewModel
import com.talrimex.self_service.util.StringResources
import org.koin.core.scope.Scope

internal object InputNumberViewModelDefinition : Function2<Scope, org.koin.core.parameter.DefinitionParameters, InputNumberViewModel> {
    override operator fun invoke(scope: Scope, it: org.koin.core.parameter.DefinitionParameters) = InputNumberViewModel(
        scope.get(StringResources::class, null, null)
    )
}
