/*
 * Shows a summary of the Sikker Surf service and lets the user open its settings dialog. Once the
 * view exists, it attaches the binding to a view manager. While the view is started, it collects
 * the view model's data flow and passes each non-null value to that manager. The status bar is
 * hidden for as long as the view exists.
 */
package com.talrimex.self_service.ui.sikker_surf

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.FragmentSikkerSurfBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.sikker_surf.settings.SikkerSurfSettingsDialog
import com.talrimex.self_service.ui.utils.StatusBarVisibility
import com.talrimex.self_service.util.isAlive
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

class SikkerSurfFragment :
    BaseViewModelFragment<SikkerSurfViewModel, FragmentSikkerSurfBinding>() {
    override val layoutRes: Int = R.layout.fragment_sikker_surf
    override val viewModel by viewModel<SikkerSurfViewModel>()

    private val viewManager = SikkerSurfViewManager()

    @SuppressLint("ClickableViewAccessibility")
    private fun setupClicks() {
        binding?.apply {
            backButton.throttleClicks {
                requireActivity().onBackPressed()
            }

            // One handler serves both the card and circle1, so either one records the same
            // tracking event and opens the same dialog.
            val onTurnClick = {
                viewModel.trackSikkerSurfSettingsButton()
                SikkerSurfSettingsDialog().show(childFragmentManager, null)
            }
            turnSikkerCard.throttleClicks(onTurnClick)
            circle1.throttleClicks(onTurnClick)

            // Forwards a touch that lands on circle1 above the scrolled content to circle1's click
            contentScroll.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN &&
                    event.x >= circle1.x && event.x <= circle1.x + circle1.width &&
                    event.y >= circle1.y && event.y <= circle1.y + circle1.height &&
                    v.scrollY < contentScroll.paddingTop - event.y
                ) {
                    // The padding check means only the part of circle1 not yet covered by scrolled
                    // content reacts. For example, with paddingTop 300 and a touch at y 100,
                    // scrollY 150 passes because 150 < 200, while scrollY 250 does not.
                    circle1.callOnClick()
                    // Consuming the down event stops the scroll view from starting a drag for this
                    // touch.
                    return@setOnTouchListener true
                }

                // Every other touch is left to the scroll view's normal handling.
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The manager is attached before collection starts, so setData always has a binding to
        // work with.
        viewManager.attach(binding!!, this)

        // launchWhenStarted suspends collection while the view is below STARTED, so no updates
        // reach the views in the background.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.data.collect { sikkerSurfData ->
                if (sikkerSurfData != null) {
                    // Null emissions are skipped, so the last data shown stays on screen.
                    viewManager.setData(sikkerSurfData)
                }
            }
        }

        requireBaseActivity().setStatusBarVisibility(StatusBarVisibility.INVISIBLE, true)
        setupClicks()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back to the screen tracks another visit.
        viewModel.trackSikkerSurfVisitPage()
    }

    override fun onDestroyView() {
        requireBaseActivity().apply {
            // The status bar is restored only when the activity's lifecycle state passes isAlive.
            if (lifecycle.currentState.isAlive()) {
                setStatusBarVisibility(StatusBarVisibility.VISIBLE, true)
            }
        }
        super.onDestroyView()
    }

    /**
     * isActive is true when at least one subscription counts as active.
     */
    data class SikkerSurfData(val isActive: Boolean, val mobileSubscription: SikkerSurfSubscription) {
        data class SikkerSurfSubscription(
            val activeCount: Int,
            val totalCount: Int,
        )
    }
}
