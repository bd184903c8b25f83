/*
 * Base bottom sheet that inflates a data-binding layout bound to its view model and runs the
 * events that view model posts. onCreate subscribes to the event list for the fragment's whole
 * life, and each event goes through handleViewModelAction. Handled events are then removed from
 * the list, while unhandled ones are logged and kept. binding is set in onCreateView and cleared
 * in onDestroyView, so requireBinding only works between those two calls.
 */
package com.talrimex.self_service.ui.architecture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talrimex.self_service.util.coroutine.throttleClicks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseViewModelBottomSheetDialogFragment<ViewModel : BaseViewModel, Binding : ViewDataBinding> :
    BottomSheetDialogFragment() {

    protected abstract val viewModel: ViewModel
    @get:LayoutRes
    protected abstract val layoutRes: Int

    var binding: Binding? = null
        protected set

    /**
     * Bottom sheet events receive this fragment. Activity events reach the host only when it is a
     * BaseViewModelActivity. Any other event type runs nothing here, so subclasses can override
     * this to cover more types.
     */
    protected open fun handleViewModelAction(event: ViewModelEvent) {
        when (event) {
            is BottomSheetDialogFragmentViewModelEvent -> event.handle(this)
            is ActivityViewModelEvent -> (activity as? BaseViewModelActivity<*, *>)?.let(event::handle)
        }
    }

    fun hideDialogWithAnimation() {
        // Hide the sheet first and dismiss once its animation has had time to run
        BottomSheetBehavior.from(view?.parent as View).setState(5)
        // Launching in lifecycleScope means the delayed dismiss is cancelled if the fragment is
        // destroyed before the 500 ms pass.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(500)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the owner, not its view, so the subscription survives view
        // recreation and lasts until the fragment is destroyed.
        viewModel.observeViewModelEvents().observe(this, Observer { actions ->
            actions?.takeUnless { it.isEmpty() }?.run {
                forEach {
                    handleViewModelAction(it)
                    if (!it.handled) {
                        Timber.e("Unhandled action ${it.javaClass} at ${this@BaseViewModelBottomSheetDialogFragment.javaClass}")
                    }
                }
                // This mutates the emitted list itself. Unhandled events stay in it and are
                // visited again on the next emission.
                removeAll { it.handled }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<Binding>(inflater, layoutRes, container, false)?.apply {
            // binding variable id for the view model
            setVariable(86, this@BaseViewModelBottomSheetDialogFragment.viewModel)
            // Binding expressions observe LiveData against the fragment's lifecycle.
            lifecycleOwner = this@BaseViewModelBottomSheetDialogFragment
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point, binding is null and requireBinding throws.
        binding = null
    }

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    fun requireBinding(): Binding = binding!!

    /**
     * Member extension that lets subclass views call throttleClicks(onEach), with this fragment's
     * lifecycleScope passed to the util function.
     */
    fun View.throttleClicks(onEach: () -> Unit) {
        throttleClicks(onEach, lifecycleScope)
    }
}
