/*
 * Binding contract where bind is required and unBind defaults to a no-op.
 */
package com.talrimex.self_service.ui.utils.recycler

interface RecyclerBinder {
    fun bind()
    fun unBind() {}
}
