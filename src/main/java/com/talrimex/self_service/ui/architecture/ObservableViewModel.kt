/*
 * Lets a ViewModel act as a data-binding Observable by keeping registered callbacks in a
 * PropertyChangeRegistry and notifying them on request, either for one field id or for all
 * properties.
 */
package com.talrimex.self_service.ui.architecture

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

/**
 * A ViewModel that also supports the androidx.databinding.Observable interface.
 */
open class ObservableViewModel : ViewModel(), Observable {
    private val callbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    /**
     * Field id 0 tells data binding that every property changed, so bound views re-read all of
     * them.
     */
    fun notifyChange() {
        callbacks.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }
}
