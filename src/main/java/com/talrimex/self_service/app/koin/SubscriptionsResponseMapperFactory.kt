/*
 * Creates a SubscriptionsResponseMapper with its no-argument constructor, so every call yields a
 * new mapper. The scope and definition parameters go unused.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.rx_coroutines_data_sync.mappers.SubscriptionsResponseMapper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SubscriptionsResponseMapperFactory : Function2<Scope, DefinitionParameters, SubscriptionsResponseMapper> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SubscriptionsResponseMapper = SubscriptionsResponseMapper()
}
