/*
 * Two-way conversion contract between an older and a newer representation of one type.
 */
package com.talrimex.self_service.data.rx_coroutines_data_sync.mappers

interface Mapper<OldClass, NewClass> {
    fun mapToNewClass(oldClass: OldClass) : NewClass
    fun mapToOld(newClass: NewClass) : OldClass
}
