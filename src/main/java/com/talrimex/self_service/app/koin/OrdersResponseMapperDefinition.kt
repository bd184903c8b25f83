/*
 * Koin definition that returns a new OrdersResponseMapper on each call, taking nothing from the
 * scope or the parameters.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.rx_coroutines_data_sync.mappers.OrdersResponseMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrdersResponseMapperDefinition : Function2<Scope, DefinitionParameters, OrdersResponseMapper> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): OrdersResponseMapper {
        return OrdersResponseMapper()
    }
}
