/*
 * Base of every adapter row. At this level, equality and hash code depend on the row's type alone.
 */
package com.talrimex.self_service.ui.messages.service.adapter

abstract class ServiceCardsItem(val type: ServiceCardsItemType) {
    override fun equals(other: Any?): Boolean {
        val item = other as? ServiceCardsItem
        return item?.type == type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }
}
