/*
 * Builds a NetSikkerUpsellViewModel from a single dependency resolved in the calling Koin scope,
 * and ignores the definition parameters.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.netsikker.upsell.NetSikkerUpsellViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NetSikkerUpsellViewModelFactory : Function2<Scope, DefinitionParameters, NetSikkerUpsellViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NetSikkerUpsellViewModel = NetSikkerUpsellViewModel(
        scope.get()
    )
}
