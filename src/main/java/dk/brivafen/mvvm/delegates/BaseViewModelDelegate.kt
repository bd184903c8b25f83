/*
 * Ties a view model's lifecycle to its host. onCreate reuses a view model found in the store under
 * the factory's timeout key, or builds and stores a new one. onStart activates it,
 * deactivateViewModel makes it inactive, and releaseViewModel destroys it and drops it from the
 * store. The created and bound flags guard these steps, and a subclass supplies the store.
 */
package dk.brivafen.mvvm.delegates

import androidx.databinding.ViewDataBinding
import app.viewmodel.BaseViewModel2
import app.viewmodel.CommandHolder
import app.viewmodel.Lifecycle2
import app.viewmodel.ViewModelStore

/**
 * Expected order is onCreate, onBindingCreated, onStart, deactivateViewModel, releaseViewModel.
 * Each step checks the flags and throws IllegalStateException when called out of order.
 */
abstract class BaseViewModelDelegate<VM : Lifecycle2, B : ViewDataBinding> : ViewModelStore.StoreProvider {

    private var created: Boolean = false
    private var bound: Boolean = false
    private var viewModel: VM? = null
    /**
     * Must be set before onCreate, which builds the view model with it.
     */
    lateinit var viewModelFactory: Lifecycle2.Factory<VM>
    private var commandHandlerFactory: CommandHolder? = null


    private fun createViewModel(): VM {
        val vm = viewModelFactory.create()
        // The factory's timeoutMillis is the store key, so onCreate and releaseViewModel must use
        // the same factory to find this entry.
        store.put(viewModelFactory.timeoutMillis, vm)
        return vm
    }

    fun getViewModel(): VM {
        // Throws NullPointerException before onCreate or after releaseViewModel.
        return viewModel!!
    }

    fun releaseViewModel(isBecomingInvisible: Boolean) {

        if (!created) {
            throw IllegalStateException("ViewModel is unavailable: did you call onCreate()?")
        }


        // The view model stays in the store while the configuration changes
        if (!isBecomingInvisible) {
            // Destroying requires a prior deactivateViewModel(false); an ACTIVE view model here
            // throws instead of being destroyed.
            if (viewModel!!.state != Lifecycle2.State.INACTIVE) {
                throw IllegalStateException("View model is ${viewModel!!.state}: did you call onStop()")
            }
            viewModel!!.onDestroy()
            store.remove(viewModelFactory.timeoutMillis)
        }


        if (getViewModel() is BaseViewModel2<*>) {
            (getViewModel() as BaseViewModel2<*>).commandHandler = null
        }

        // Clearing created makes every later step except onCreate throw until onCreate runs again;
        // bound stays set.
        created = false
        viewModel = null
    }

    fun deactivateViewModel(isBecomingInvisible: Boolean) {

        if (!created) {
            throw IllegalStateException("ViewModel is unavailable: did you call onCreate()?")
        }


        if (!bound) {
            throw IllegalStateException("Binding is unavailable: did you call onBindingCreated()?")
        }


        // During a configuration change onInactive is skipped, so the view model keeps its current
        // state.
        if (!isBecomingInvisible) {
            viewModel!!.onInactive()
        }
    }



    open fun onCreate() {

        // Reuse a view model kept in the store, otherwise create a new one
        viewModel = store.get(viewModelFactory.timeoutMillis) as? VM ?: createViewModel()

        created = true

        if (commandHandlerFactory != null && getViewModel() is BaseViewModel2<*>) {
            (getViewModel() as BaseViewModel2<Any>).commandHandler = commandHandlerFactory!!.command
        }
    }

    open fun onBindingCreated(binding: B) {
        bound = true
    }

    open fun onStart() {

        if (!created) {
            throw IllegalStateException("ViewModel is unavailable: did you call onCreate()?")
        }


        if (!bound) {
            throw IllegalStateException("Binding is unavailable: did you call onBindingCreated()?")
        }

        // Skipping onActive when already ACTIVE keeps repeated onStart calls from activating
        // twice.
        if (viewModel!!.state != Lifecycle2.State.ACTIVE) {
            viewModel!!.onActive()
        }
    }
}
