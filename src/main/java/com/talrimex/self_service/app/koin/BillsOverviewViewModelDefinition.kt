/*
 * Builds a BillsOverviewViewModel for Koin; the first and third arguments come from the scope with
 * id "UserScope", the second and fourth from the calling scope.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.bills.overview.BillsOverviewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BillsOverviewViewModelDefinition : (Scope, DefinitionParameters) -> BillsOverviewViewModel {
    /**
     * Construction needs the "UserScope" scope to exist before this runs.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = BillsOverviewViewModel(
        scope.getScope("UserScope").get(),
        scope.get(),
        scope.getScope("UserScope").get(),
        scope.get()
    )
}
