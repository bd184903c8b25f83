/*
 * Contract for anything that can be asked to scroll back to its top.
 */
package com.talrimex.self_service.ui.view

interface Scrollable {
    fun scrollToTop()
}
