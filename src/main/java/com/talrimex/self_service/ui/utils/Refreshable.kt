package com.talrimex.self_service.ui.utils

/**
 * Callers learn that a refresh has finished only through onRefreshed.
 */
interface Refreshable {
    /**
     * Defines refreshing method that can be called for all refreshable screens;
     * [onRefreshed] is the callback for when refreshing is done
     */
    fun refresh(onRefreshed: () -> Unit)
}
