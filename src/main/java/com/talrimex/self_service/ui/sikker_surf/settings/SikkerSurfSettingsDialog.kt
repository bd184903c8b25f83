/*
 * Shows a bottom sheet that lists subscription entries from the view model and passes the
 * adapter's on and off callbacks to the view model's activate and deactivate. The view model's
 * data flow is collected from onCreate, and each result is handed to the adapter on the main
 * dispatcher. The adapter is attached to the recycler in onViewCreated. Item animation starts off
 * and is switched on only after the first list has been shown, so the initial fill appears without
 * animation.
 */
package com.talrimex.self_service.ui.sikker_surf.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talrimex.self_service.R
import com.talrimex.self_service.data.model.subscriptions.SikkerSurfInfo
import com.talrimex.self_service.databinding.DialogSikkerSurfSettingsBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelBottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SikkerSurfSettingsDialog : BaseViewModelBottomSheetDialogFragment<SikkerSurfSettingsViewModel, DialogSikkerSurfSettingsBinding>(),
    SikkerSurfSettingsAdapter.SikkerSurfSettingsClickListener {

    override val viewModel by viewModel<SikkerSurfSettingsViewModel>()

    override val layoutRes = R.layout.dialog_sikker_surf_settings

    val adapter = SikkerSurfSettingsAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the sheet fully expanded; this cast relies on the view's parent being the bottom
        // sheet container that carries the behavior.
        BottomSheetBehavior.from(view.parent as View).state = BottomSheetBehavior.STATE_EXPANDED


        setupClicks()

        binding?.recycler?.adapter = adapter
        // Cleared so the first list is not animated; setupViewModel puts a DefaultItemAnimator
        // back on later emissions.
        binding?.recycler?.itemAnimator = null
    }

    override fun offSikkerSurf(item: SikkerSurfInfo.SubscriptionInfo) {
        viewModel.deactivate(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialogTheme)
        // Collection starts before any view exists, but the adapter is a field, so setData works
        // even if data arrives early.
        setupViewModel()
    }

    override fun onSikkerSurf(item: SikkerSurfInfo.SubscriptionInfo) {
        viewModel.activate(item)
    }

    private fun setupClicks() {
        binding?.let {
            it.close.throttleClicks {
                hideDialogWithAnimation()
            }
        }
    }

    private fun setupViewModel() {

        // Shared across emissions; it is set false after the first list, so every later emission
        // can enable animation.
        var isFirstData = true

        lifecycleScope.launch {
            viewModel.data.collect { result ->

                launch(Dispatchers.Main) {
                    // Item animations are only enabled after the first list has been shown
                    if (!isFirstData) {
                        if (binding?.recycler?.itemAnimator == null) {
                            binding?.recycler?.itemAnimator = DefaultItemAnimator()
                        }
                    }
                    isFirstData = false
                    adapter.setData(result)
                }
            }
        }

    }

}
