/*
 * Property delegate that stores a value and runs onChange only when it changes.
 */
package com.talrimex.self_service

import kotlin.reflect.KProperty

class ObserveChangeDelegate<T>(defaultValue: T, private val onChange: () -> Unit) {

    private var value: T = defaultValue

    operator fun getValue(thisRef: Any, property: KProperty<*>): T {
        return value
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // Compared with ==, so equal assignments, including the default, do nothing.
        if (this.value == value) return
        this.value = value
        onChange.invoke()
    }
}
