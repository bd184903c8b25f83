/*
 * A lifecycle contract with three states; Factory builds instances and declares a timeout in
 * milliseconds.
 */
package app.viewmodel

interface Lifecycle2 {

    val state: State

    fun onActive()

    fun onDestroy()

    fun onInactive()

    interface Factory<out VM : Lifecycle2> {

        val timeoutMillis: Long
        fun create(): VM
    }

    enum class State {
        ACTIVE, INACTIVE, DESTROYED
    }
}
