/*
 * Shows a logout confirmation dialog that passes the logout tap to LogoutViewModel and reacts to
 * the two events the view model posts back. A logout tap locks both buttons. RequestError unlocks
 * them so the user can retry, and NavigateToLogin opens the login activity from the hosting
 * activity. The dialog has a transparent window background, and cancel is the only button that
 * dismisses it.
 */
package com.talrimex.self_service.ui.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.DialogLogoutBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelDialogFragment
import com.talrimex.self_service.ui.architecture.DialogFragmentViewModelEvent
import com.talrimex.self_service.ui.login.auth.LoginAuthTelenorActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

class LogoutDialog : BaseViewModelDialogFragment<LogoutViewModel, DialogLogoutBinding>() {

    override val layoutRes = R.layout.dialog_logout
    override val viewModel by viewModel<LogoutViewModel>()

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the view is tracked again each time the dialog becomes
        // visible.
        viewModel.trackView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Make background transparent
        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Touching outside does not close the dialog, so the user must choose logout or cancel.
        dialog?.setCanceledOnTouchOutside(false)

        setupClicks()
    }

    private fun setupClicks() {
        binding?.apply {
            logout.setOnClickListener {
                // Both buttons are locked before the request so repeated taps cannot start a
                // second logout. Only RequestError unlocks them; on success they stay locked.
                lockButtons()
                viewModel?.onLogoutButtonClicked()
            }
            cancel.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * isLock defaults to true, and passing false makes both buttons clickable again.
     */
    private fun lockButtons(isLock: Boolean = true) {
        binding?.apply {
            logout.isClickable = !isLock
            cancel.isClickable = !isLock
        }
    }

    class RequestError : DialogFragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelDialogFragment<*, *>) {
            // The safe cast means that if another dialog type receives this event, only the base
            // handling runs.
            super.handle(fragment)
            (fragment as? LogoutDialog)?.lockButtons(false)
        }
    }

    class NavigateToLogin : DialogFragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelDialogFragment<*, *>) {
            super.handle(fragment)
            (fragment as? LogoutDialog)?.apply {
                activity?.let {
                    // This handler only starts the login activity and does not dismiss the dialog
                    // itself.
                    LoginAuthTelenorActivity.startActivity(it)
                }
            }
        }
    }

    companion object {
        fun start(fragmentManager: FragmentManager) {
            // The class simple name is used as the fragment tag.
            LogoutDialog().show(fragmentManager, LogoutDialog::class.simpleName)
        }
    }
}
