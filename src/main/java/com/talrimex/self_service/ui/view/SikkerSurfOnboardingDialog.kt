/*
 * Shows a full-screen onboarding dialog that slides up and cannot be cancelled. It has one button
 * that closes it and a link that hands the tap to a listener. Closing goes through closeDialog(),
 * which records the customer as having seen the dialog and then dismisses it. Tapping the link
 * does not close the dialog. show() stores the listener, displays the dialog and returns the shown
 * instance.
 */
package com.talrimex.self_service.ui.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.talrimex.self_service.R
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.databinding.DialogSikkerSurfOnboardingBinding
import com.talrimex.self_service.ui.architecture.BaseDialogFragment
import com.talrimex.self_service.user.User
import com.talrimex.self_service.util.coroutine.throttleClicks

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

class SikkerSurfOnboardingDialog : BaseDialogFragment() {
    private lateinit var binding: DialogSikkerSurfOnboardingBinding

    private val appPreferences by inject<AppPreferences>()
    // Resolved from the user scope rather than the root scope
    private val user: User by lazy { getKoin().getScope("UserScope").get<User>() }
    /**
     * Set only by show(), so a recreated instance has it null; the link then falls back to the
     * parent fragment and after that to the activity.
     */
    private var listener: ActionClickListener? = null
    private fun closeDialog() {
        // Reading user triggers the lazy scope lookup, so the user scope must exist when the
        // button is tapped.
        appPreferences.setShowedSikkerSurfOnboarding(user.customerId)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
            inflater, R.layout.dialog_sikker_surf_onboarding, container, false
        )

        binding.btn.setOnClickListener {
            closeDialog()
        }

        // Click handling is bound to the fragment's lifecycleScope. The listener search order
        // differs from NetSikkerOnboardingDialog, which searches the parent manager's fragments
        // instead.
        binding.link.throttleClicks({
            (listener ?: parentFragment as? ActionClickListener ?: activity as? ActionClickListener)
                ?.openSikkerSurfOnboardingLink()
        }, lifecycleScope)

        // Back press and outside taps are ignored, so only the button writes the seen flag.
        isCancelable = false
        return binding.root
    }

    interface ActionClickListener {
        fun openSikkerSurfOnboardingLink()
    }

    companion object {
        private const val TAG = "SikkerSurfOnboardingDialog"
        fun show(
            fragmentManager: FragmentManager,
            listener: ActionClickListener
        ): SikkerSurfOnboardingDialog {
            return SikkerSurfOnboardingDialog().run {
                this.listener = listener
                show(fragmentManager, TAG)
                this
            }
        }
    }
}
