/*
 * Shows a full-screen onboarding dialog that slides up, cannot be cancelled, sends one view event
 * and passes button taps to listeners. show() creates an instance, stores the two listeners and
 * displays it. The close and OK buttons both notify the close listener, then closeDialog() records
 * the customer as having seen the dialog and dismisses it. The read-more button only notifies its
 * listener and leaves the dialog open. If a listener was not passed in, it is looked up among the
 * parent manager's fragments; this happens after the system recreates the fragment, because the
 * listener fields are not saved.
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
import com.talrimex.self_service.databinding.NetSikkerOnboardingDialogBinding
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseDialogFragment
import com.talrimex.self_service.user.User

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

class NetSikkerOnboardingDialog : BaseDialogFragment() {

    private lateinit var binding: NetSikkerOnboardingDialogBinding
    /**
     * Set only by show(), so a recreated instance has it null; that is why each click falls back
     * to searching parentFragmentManager.
     */
    private var listener: OnReadMoreClickListener? = null
    private var closeListener: OnCloseListener? = null

    private val analyticsTracker by inject<AnalyticsTracker>()
    private val appPreferences by inject<AppPreferences>()
    // Resolved from the user scope rather than the root scope
    private val user: User by lazy { getKoin().getScope("UserScope").get<User>() }

    /**
     * Guards trackView() so the view event is sent once per instance, even though onStart() runs
     * each time the dialog returns to the foreground.
     */
    private var isTracked = false

    /**
     * Saves the seen flag under customerId before dismissing. Reading user here triggers the lazy
     * lookup, so the user scope must exist when a button is tapped.
     */
    private fun closeDialog() {
        appPreferences.setShowedNetSikkerOnboarding(user.customerId)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog() builds the dialog, for it to take
        // effect.
        setStyle(STYLE_NO_FRAME, R.style.TelenorWidget_FullscreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.attributes?.windowAnimations = R.style.DialogAnimation_SlideUp
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_net_sikker_onboarding,
            container,
            false
        )

        binding.closeBtn.setOnClickListener {
            (closeListener ?: parentFragmentManager.fragments.firstOrNull { it is OnCloseListener } as? OnCloseListener)
                ?.onClose()
            closeDialog()
        }

        binding.btnOk.setOnClickListener {
            (closeListener ?: parentFragmentManager.fragments.firstOrNull { it is OnCloseListener } as? OnCloseListener)
                ?.onClose()
            closeDialog()
        }

        binding.btnReadMore.setOnClickListener {
            navigateToReadMore()
        }

        // Back press and outside taps cannot dismiss the dialog, so the seen flag is written only
        // through the two buttons.
        isCancelable = false
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        trackView()
    }

    private fun navigateToReadMore() {
        (listener ?: parentFragmentManager.fragments.firstOrNull { it is OnReadMoreClickListener } as? OnReadMoreClickListener)
            ?.onReadMoreClick()
    }

    private fun trackView() {
        if (!isTracked) {
            analyticsTracker.trackView(TrackingView.NET_SIKKER_MODAL)
            isTracked = true
        }
    }

    interface OnReadMoreClickListener {
        fun onReadMoreClick()
    }

    interface OnCloseListener {
        fun onClose()
    }

    companion object {
        private const val TAG = "NetSikkerOnboardingDialog"
        fun show(
            fragmentManager: FragmentManager,
            listener: OnReadMoreClickListener,
            closeListener: OnCloseListener
        ) {
            NetSikkerOnboardingDialog().run {
                this.listener = listener
                this.closeListener = closeListener
                show(fragmentManager, TAG)
            }
        }
    }
}
