/*
 * Stores lifecycle-aware view models by Long key; a provider exposes one store.
 */
package app.viewmodel

interface ViewModelStore {

    fun remove(key: Long)

    fun put(key: Long, viewModel: Lifecycle2)

    operator fun get(key: Long): Lifecycle2?

    interface StoreProvider {

        val store: ViewModelStore
    }
}
