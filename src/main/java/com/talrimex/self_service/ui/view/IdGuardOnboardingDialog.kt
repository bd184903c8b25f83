/*
 * Shows a full-screen onboarding dialog that slides up and cannot be cancelled. It is opened
 * through the companion show(), which stores the close listener before showing. The close and OK
 * buttons share one close path: it records in preferences, keyed by the current user's customer
 * id, that onboarding was shown, then dismisses and notifies the listener. The first onStart of an
 * instance logs one view event.
 */
package com.talrimex.self_service.ui.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.talrimex.self_service.R
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.databinding.IdGuardOnboardingDialogBinding
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseDialogFragment
import com.talrimex.self_service.user.User
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

class IdGuardOnboardingDialog : BaseDialogFragment() {

    // Resolved from the user-bound Koin scope
    private val user: User by lazy { getKoin().getScope("UserScope").get<User>() }
    private val appPreferences: AppPreferences by inject()
    private val analyticsTracker: AnalyticsTracker by inject()
    /**
     * Guards trackView so the view event is sent at most once per dialog instance, even when
     * onStart runs again; it is a plain field, so a recreated instance starts at false.
     */
    private var isTracked = false
    private lateinit var binding: IdGuardOnboardingDialogBinding
    /**
     * Set only by show(); an instance recreated by the fragment manager has it null, and the safe
     * call then skips onClose.
     */
    private var closeListener: OnCloseListener? = null

    interface OnCloseListener {
        fun onClose()
    }

    companion object {
        private const val TAG = "IdGuardOnboardingDialog"

        fun show(
            fragmentManager: FragmentManager,
            closeListener: OnCloseListener
        ): IdGuardOnboardingDialog {
            val fragment = IdGuardOnboardingDialog()
            fragment.closeListener = closeListener
            fragment.show(fragmentManager, TAG)
            return fragment
        }
    }

    /**
     * The order is fixed: mark onboarding as shown for this customer, dismiss, then call the
     * listener if one was set.
     */
    private fun closeDialog() {
        appPreferences.setShowedIdGuardOnboarding(user.customerId)
        dismiss()
        closeListener?.onClose()
    }

    private fun trackView() {
        if (!isTracked) {
            analyticsTracker.trackView(TrackingView.ID_GUARD_MODAL)
            isTracked = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Frameless full-screen style; it must be set here, before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NO_FRAME, R.style.TelenorWidget_FullscreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.attributes?.run {
                windowAnimations = R.style.DialogAnimation_SlideUp
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_id_guard_onboarding,
            container,
            false
        )

        binding.closeBtn.setOnClickListener { closeDialog() }

        binding.btnOk.setOnClickListener {
            closeDialog()
        }

        // Blocks the back press and outside taps, so the two buttons are the only way out and thus
        // always record the shown flag.
        isCancelable = false
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        trackView()
    }
}
