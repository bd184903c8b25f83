/*
 * Serves as a base for bottom sheet dialogs that inflate a data-binding layout from layoutRes and
 * hold the binding only between onCreateView and onDestroyView. After the view is created, the
 * parent container the dialog supplies is made transparent, so only the layout's own background
 * shows.
 */
package com.talrimex.self_service.ui.architecture

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talrimex.self_service.util.coroutine.throttleClicks

abstract class BaseBindingBottomSheetDialogFragment<Binding : ViewDataBinding> :
    BottomSheetDialogFragment() {

    private var _binding: Binding? = null

    /**
     * Throws NullPointerException when used before onCreateView or after onDestroyView.
     */
    protected val binding get() = _binding!!

    protected abstract val layoutRes: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the parent exists and is a View; the cast throws otherwise.
        view.parent.let{
            (it as View).setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Scoped to the fragment's lifecycleScope, not the view's, so throttle work can outlive a
     * destroyed view.
     */
    fun View.throttleClicks(onEach: () -> Unit) {
        throttleClicks(onEach, lifecycleScope)
    }
}
