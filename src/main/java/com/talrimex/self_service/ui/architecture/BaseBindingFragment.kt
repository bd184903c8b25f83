/*
 * Adds data-binding inflation to BaseFragment, keeping the binding only while the view exists.
 */
package com.talrimex.self_service.ui.architecture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<Binding : ViewDataBinding> : BaseFragment() {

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
        _binding = DataBindingUtil.inflate<Binding>(inflater, layoutRes, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the old view hierarchy.
        _binding = null
    }
}
