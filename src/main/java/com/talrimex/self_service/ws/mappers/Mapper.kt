/*
 * Contract for one-way conversion, with in and out variance so a mapper accepts subtype inputs and
 * serves wider result types.
 */
package com.talrimex.self_service.ws.mappers

interface Mapper<in MappingType, out ResultType> {

    @Throws(MappingException::class)
    fun map(mappingObject: MappingType): ResultType
}
