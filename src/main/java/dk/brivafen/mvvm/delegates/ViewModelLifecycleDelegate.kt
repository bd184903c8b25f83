/*
 * Drives the base delegate from an Android LifecycleOwner's events. ON_CREATE and ON_START pass
 * straight through. ON_STOP and ON_DESTROY pass whether the host activity is changing
 * configuration, so the view model stays in the store across that change. The store is
 * viewModelCache, which must be set before ON_CREATE.
 */
package dk.brivafen.mvvm.delegates

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.viewmodel.Lifecycle2
import app.viewmodel.ViewModelStore

public class ViewModelLifecycleDelegate<VM : Lifecycle2, B : ViewDataBinding> : BaseViewModelDelegate<VM, B>(), LifecycleObserver {

    lateinit var viewModelCache: ViewModelStore

    private fun isChangingConfig(owner: LifecycleOwner): Boolean {

        if (owner is Fragment) {
            // A fragment without an activity, or any owner that is neither type, counts as not
            // changing configuration.
            return owner.activity?.isChangingConfigurations ?: false
        }

        if (owner is Activity) {
            return owner.isChangingConfigurations
        }

        return false
    }

    override val store: ViewModelStore get() {
        return viewModelCache
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate() {
        super.onCreate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public fun onDestroy(owner: LifecycleOwner) {
        super.releaseViewModel(isChangingConfig(owner))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart() {
        super.onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public fun onStop(owner: LifecycleOwner) {
        super.deactivateViewModel(isChangingConfig(owner))
    }
}
