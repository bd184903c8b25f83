/*
 * Binds a data-binding layout to the activity's view model and routes that view model's events and
 * maintenance state to the screen. onCreate starts the maintenance collector and may stop early
 * for user-session screens; otherwise it inflates the layout, sets the view model variable and
 * observes queued events. onStart then asks the view model to recheck maintenance.
 */
package com.talrimex.self_service.ui.architecture

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.talrimex.self_service.App
import com.talrimex.self_service.R
import com.talrimex.self_service.ui.utils.setTopPaddingAsSystemWindowTopInset
import com.talrimex.self_service.util.isPie
import kotlinx.coroutines.flow.collect
import timber.log.Timber

abstract class BaseViewModelActivity<ViewModel : BaseActivityViewModel, Binding : ViewDataBinding> :
    BaseActivity() {

    abstract val viewModel: ViewModel

    val vm
        get() = viewModel

    protected lateinit var binding: Binding

    @get:LayoutRes
    protected abstract val layoutRes: Int

    private fun observeMaintenanceEvent() {
        // launchWhenStarted suspends collection while the activity is below STARTED, so popups
        // change only while it is started; a null value carries no state and is ignored.
        this.lifecycleScope.launchWhenStarted {
            viewModel.isAppLockedForMaintenance.collect {
                when (it) {
                    true -> {
                        popupManager.showFullScreenErrorMaintenance()
                    }
                    false -> {
                        popupManager.checkAndClosePopup()
                    }
                    null -> {}
                }
            }
        }
    }

    /**
     * Only ActivityViewModelEvent is handled here; subclasses override this for other events, and
     * any event still not handled is logged by the observer.
     */
    protected open fun handleViewModelAction(event: ViewModelEvent) {
        if (event is ActivityViewModelEvent) event.handle(this)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started before the session check, so maintenance popups work even when onCreate returns
        // early.
        observeMaintenanceEvent()
        if (this.isUserSessionActivity()) {
            if (!this.isUserSessionStarted()) {
                // After this return, binding is not initialized and events are not observed, so
                // subclasses must not read binding in this case.
                return
            }
        }

        binding = DataBindingUtil.setContentView(this, layoutRes)
        // binding variable id of the view model
        binding.setVariable(86, viewModel)

        // On Pie and later, an app bar in the layout, if present, gets top padding equal to the
        // system window's top inset.
        if (isPie()) {
            findViewById<View?>(R.id.appbar)?.let {
                it.setTopPaddingAsSystemWindowTopInset()
            }
        }


        // Handles each queued event, then removes only the handled ones from the shared list, so
        // unhandled events stay queued and are delivered again with the next post.
        viewModel.observeViewModelEvents().observe(this, Observer { actions ->
            val actionsNotNull = actions?.takeIf { it.isNotEmpty() }
            actionsNotNull?.forEach { action ->
                handleViewModelAction(action)
                if (!action.handled) {
                    Timber.e("Unhandled action ${action::class.java} at ${this::class.java}")
                }
            }
            actionsNotNull?.removeAll { it.handled }
        })
    }

    override fun onStart() {
        super.onStart()

        // Forces the check when App.CollapseApplicationManager reports that only one activity is
        // started.
        viewModel.checkMaintenance(isForced = App.CollapseApplicationManager.isOnlyOneActivityStarted())
    }
}
