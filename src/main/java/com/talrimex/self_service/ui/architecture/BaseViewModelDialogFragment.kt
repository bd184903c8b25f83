/*
 * Base dialog fragment that inflates a data-binding layout bound to its view model and runs the
 * events that view model posts. It can also hand a result back to the previous navigation
 * destination. Events are observed from onCreate: handled ones are dropped from the list, and
 * unhandled ones are logged and kept. binding exists only between onCreateView and onDestroyView.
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
import androidx.navigation.fragment.findNavController
import timber.log.Timber

/**
 * Base class for all dialog fragments - the views in which are managed and observed by a view model.
 */
abstract class BaseViewModelDialogFragment<ViewModel : BaseViewModel, Binding : ViewDataBinding> : BaseDialogFragment() {
	protected abstract val viewModel: ViewModel
	@get:LayoutRes
	protected abstract val layoutRes: Int

	protected var binding: Binding? = null

	/**
	 * Dialog events receive this fragment. Activity events go to the host only when it is a
	 * BaseViewModelActivity, and any other type runs nothing.
	 */
	protected open fun handleViewModelAction(event: ViewModelEvent) {
		when (event) {
			is DialogFragmentViewModelEvent -> event.handle(this)
			is ActivityViewModelEvent -> (activity as? BaseViewModelActivity<*, *>)?.let(event::handle)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		viewModel.observeViewModelEvents().observe(this, Observer { actions ->
			actions?.takeUnless { it.isEmpty() }?.run {
				forEach {
					handleViewModelAction(it)
					if (!it.handled) {
						Timber.e("Unhandled action ${it.javaClass} at ${this@BaseViewModelDialogFragment.javaClass}")
					}
				}
				// Removal happens after the loop ends, so the list never changes while handlers
				// are iterating over it.
				removeAll { it.handled }
			}
		})
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = DataBindingUtil.inflate<Binding>(inflater, layoutRes, container, false)?.apply {
			// binding variable id for the view model
			setVariable(86, viewModel)
			lifecycleOwner = this@BaseViewModelDialogFragment
		}
		return binding?.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

    /**
     * Used to set a result to previous backstackEntry's savedstate handle
     */
    fun <T>setNavigationResult(key: String, dataObject: T) {
        // The value is stored under key in the previous entry's SavedStateHandle. Nothing is
        // stored when there is no previous back stack entry.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, dataObject)
    }
}
