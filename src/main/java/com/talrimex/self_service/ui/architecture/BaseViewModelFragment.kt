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
import com.talrimex.self_service.ui.utils.setMarginTop
import timber.log.Timber

/**
 * Base class for all fragments - the views in which are managed and observed by a view model.
 */
abstract class BaseViewModelFragment<ViewModel : BaseViewModel, Binding : ViewDataBinding> : BaseFragment() {
	abstract val viewModel: ViewModel
	@get:LayoutRes
	protected abstract val layoutRes: Int

	var binding: Binding? = null
		protected set

	protected open fun handleViewModelAction(event: ViewModelEvent) {
		when (event) {
			is FragmentViewModelEvent -> event.handle(this)
			is ActivityViewModelEvent -> (activity as? BaseViewModelActivity<*, *>)?.let(event::handle)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Observed with the fragment as owner, not viewLifecycleOwner, so delivery spans view
		// recreation.
		viewModel.observeViewModelEvents().observe(this, Observer { actions ->
			actions?.takeUnless { it.isEmpty() }?.filter { !it.handled }?.run {
				forEach {
					handleViewModelAction(it)
					if (!it.handled) {
						Timber.e("Unhandled action ${it.javaClass} at ${this@BaseViewModelFragment.javaClass}")
					}
				}
				// Runs on the original list, purging every handled event, including ones handled
				// earlier.
				actions.removeAll { it.handled }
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
			lifecycleOwner = viewLifecycleOwner
		}
		// Any view tagged this way gets a top margin equal to the status bar height; the host
		// activity must be a BaseActivity or the cast throws.
		binding?.root?.findViewWithTag<View>("top_margin_needed_under_status_bar")?.apply {
			setMarginTop((requireActivity() as BaseActivity).statusBarHeight)
		}
		return binding?.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

    /**
     * Uses viewLifecycleOwner, so call only after onCreateView.
     */
    fun <T>observeNavigationResult(key: String, callback:(T) -> Unit) {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)?.observe(viewLifecycleOwner, Observer<T> {
            // Cleared before the callback so each result is delivered once and not replayed on
            // return.
            if (it == null) return@Observer
            findNavController().currentBackStackEntry?.savedStateHandle?.set<T?>(key, null)
            callback(it)
        })
    }

    /**
     * Used to set a result to previous backstackEntry's savedstate handle
     * Result can be observed on previous backstackEntry
      */
    fun <T>setNavigationResult(key: String, dataObject: T) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, dataObject)
    }
}
