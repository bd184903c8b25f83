/*
 * Shows the rate-the-app dialog and turns RateAppDialogViewModel's state and events into screen
 * changes. The view model's State LiveData drives animateState, which slides one child panel out
 * and the next one in. One-off actions arrive as DialogFragmentViewModelEvent subclasses whose
 * handle() acts on the fragment: leaving for the store, closing, or hiding the keyboard. Typed
 * feedback flows the other way and is copied into viewModel.feedbackText on every edit. The last
 * pair of slide animations is kept so onStop can cancel it.
 */
package com.talrimex.self_service.ui.view.rate_dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.DialogRateAppBinding
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.ui.architecture.BaseViewModelDialogFragment
import com.talrimex.self_service.ui.architecture.DialogFragmentViewModelEvent
import com.talrimex.self_service.util.AnimationListenerAdapter
import com.talrimex.self_service.util.AppUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class RateAppDialogFragment : BaseViewModelDialogFragment<RateAppDialogViewModel, DialogRateAppBinding>() {

    override val layoutRes: Int = R.layout.dialog_rate_app
    override val viewModel: RateAppDialogViewModel by viewModel()

    private var animation: Animation? = null
    private var outAnimation: Animation? = null

    companion object {

        fun create() = RateAppDialogFragment()
    }

    /**
     * Dismisses the dialog, then opens the store listing for this app's own package name.
     */
    class GoToRateEvent : DialogFragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelDialogFragment<*, *>) {
            super.handle(fragment)
            // The type check turns the event into a no-op when another dialog fragment handles it.
            if (fragment is RateAppDialogFragment) {
                fragment.dialog?.dismiss()

                // Open the store app, falling back to the store web page
                fragment.activity?.let { context ->
                    val appPackageName = context.packageName
                    try {
                        // startActivity throws ActivityNotFoundException when nothing can handle
                        // the market scheme, and that exception is what triggers the https
                        // fallback below.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                    } catch (e: android.content.ActivityNotFoundException) {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                            )
                        )
                    }
                }
            }
        }
    }

    class CloseDialogEvent : DialogFragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelDialogFragment<*, *>) {
            super.handle(fragment)

            if (fragment is RateAppDialogFragment) {
                fragment.dialog?.dismiss()
            }
        }
    }

    /**
     * Unlike the other two events, this one has no type check, so it works on any dialog fragment
     * that has a view.
     */
    class HideKeyboardEvent : DialogFragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelDialogFragment<*, *>) {
            super.handle(fragment)
            fragment.view?.let { view ->
                AppUtils.hideKeyboard(view)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // LiveData delivers its current value once the owner is active, so the initial
        // RateAppRequest also reaches animateState, where the else branch ignores it.
        viewModel.observeState().observe(this, Observer {
            animateState(it)
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside taps are both disabled, so closing relies on the dismiss()
        // calls in the events.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onStart() {
        super.onStart()

        setStartEndMargin(R.dimen.margin_24dp)
        // Because tracking happens in onStart, the view and the opened event are sent again each
        // time the dialog becomes visible.
        viewModel.trackView()
    }

    override fun onStop() {
        super.onStop()

        // Only the most recently stored pair is cancelled; earlier pairs were overwritten in
        // animateViews.
        animation?.let {
            if (it.hasStarted()) {
                it.cancel()
            }
        }
        outAnimation?.let {
            if (it.hasStarted()) {
                it.cancel()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.inputFeedback?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {
                // Every edit goes through feedbackText's setter, which recomputes whether
                // submitting is enabled.
                viewModel.feedbackText = editable.toString()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Each state names the panel that leaves and the one that arrives. SubmitFeedbackForm swaps
     * rateAppView for submitFeedbackView, Loader swaps that for progressBar, and Result swaps
     * progressBar for resultView, so the states are expected in this order.
     */
    private fun animateState(state: RateAppDialogViewModel.State) {
        val viewOut: ViewGroup?
        val viewIn: ViewGroup?

        when (state) {
            RateAppDialogViewModel.State.SubmitFeedbackForm -> {
                viewOut = binding?.rateAppView
                viewIn = binding?.submitFeedbackView
            }
            RateAppDialogViewModel.State.Loader -> {
                viewOut = binding?.submitFeedbackView
                viewIn = binding?.progressBar
            }
            RateAppDialogViewModel.State.Result -> {
                viewOut = binding?.progressBar
                viewIn = binding?.resultView
            }

            else -> return
        }

        animateViews(viewOut, viewIn)
    }

    /**
     * The outgoing and incoming animations start together, one on each view.
     */
    private fun animateViews(viewOut: View?, viewIn: View?) {
        val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)
        fadeOutAnimation.setAnimationListener(object : AnimationListenerAdapter() {

            override fun onAnimationEnd(animation: Animation?) {
                // After sliding out, the view is hidden and translationX is reset to 0, so it
                // would sit in place if it were shown again.
                viewOut?.setVisible(false)
                viewOut?.translationX = 0.0f
            }
        })

        val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
        fadeInAnimation.setAnimationListener(object : AnimationListenerAdapter() {

            override fun onAnimationStart(animation: Animation?) {
                // The incoming view is shifted left by its own width before it becomes visible;
                // for example, a 300 px wide panel starts at translationX -300.
                viewIn?.translationX = -(viewIn?.width?.toFloat() ?: 0F)
                viewIn?.setVisible(true)
            }
        })

        // Stored so onStop can cancel them; the next transition replaces both references.
        outAnimation = fadeOutAnimation
        animation = fadeInAnimation
        viewOut?.startAnimation(fadeOutAnimation)
        viewIn?.startAnimation(fadeInAnimation)
    }
}
