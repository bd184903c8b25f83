/*
 * Declares a single remove call for implementers to provide, with no other behaviour defined.
 */
package com.talrimex.self_service.util

interface KeyboardListener {
    fun remove()
}
