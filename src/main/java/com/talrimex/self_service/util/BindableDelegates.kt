/*
 * Property delegate for data-binding observables. It holds a value and, when that value actually
 * changes, calls notifyPropertyChanged for each binding id it was given.
 */
package com.talrimex.self_service.util

import androidx.databinding.BaseObservable
import kotlin.reflect.KProperty

class BindableDelegates<in R: BaseObservable, T>(
    defaultValue: T,
    private val bindingRes: IntArray
) {
    private var value: T = defaultValue

    operator fun getValue(thisRef: R, property: KProperty<*>): T = value

    operator fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        // An equal assignment returns early, so no notification fires.
        if (this.value == value) return
        this.value = value

        bindingRes.forEach { thisRef.notifyPropertyChanged(it) }
    }
}
