/*
 * Base for one-shot events; handled turns true once handle() runs, and nothing resets it.
 */
package com.talrimex.self_service.ui.architecture

abstract class ViewModelEvent {
    var handled = false; private set
    fun handle() {
        handled = true
    }
}
