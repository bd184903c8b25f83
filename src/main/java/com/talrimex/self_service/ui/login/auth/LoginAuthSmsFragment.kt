/*
 * Screen where the user enters a phone number to receive an SMS login code. Each text change is
 * pushed into LoginAuthSmsViewModel.phoneNumber. Both the keyboard Done action and the login
 * button call requestSmsCode. When the view model posts SmsCodeRequestedEvent, the event replaces
 * this screen with the code confirmation screen.
 */
package com.talrimex.self_service.ui.login.auth

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.LoginSmsBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.utils.TextWatcherAdapter
import com.talrimex.self_service.util.replace
import com.talrimex.self_service.util.setKeyboardVisibilityListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that allows you to request a new SMS code to login user.
 */
class LoginAuthSmsFragment : BaseViewModelFragment<LoginAuthSmsViewModel, LoginSmsBinding>() {

    override val layoutRes: Int = R.layout.fragment_login_auth_sms
    override val viewModel: LoginAuthSmsViewModel by viewModel()

    companion object {
        fun create() = LoginAuthSmsFragment()

        // Used with InputFilter.LengthFilter to cap the phone number field at 8 characters.
        private const val maxCharLength = 8
    }

    /**
     * Track current view on [Fragment.onStart]
     */
    override fun onStart() {
        super.onStart()

        viewModel.trackView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {

            viewAppbar.closeBtn.setOnClickListener {
                activity?.onBackPressed()
            }

            inputPhoneNumber.run {
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        viewModel.requestSmsCode()
                    }
                    // Returning false leaves the Done action to its default handling after the
                    // request is started.
                    false
                }

                addTextChangedListener(object : TextWatcherAdapter() {
                    override fun afterTextChanged(s: Editable?) {
                        // Keeps the view model's copy in step with the field, which also clears
                        // any phone number error that is showing.
                        viewModel.phoneNumber = s?.toString()
                    }
                })

                addFilterToInput(InputFilter.LengthFilter(maxCharLength))
                addNotLoseFocusView(loginBtn)
            }

            loginBtn.setOnClickListener {
                viewModel.requestSmsCode()
            }
        }

        // Scrolls to the bottom whenever keyboard visibility changes, keeping the lower part of
        // the form in view.
        setKeyboardVisibilityListener(viewLifecycleOwner) {
            binding?.scroll?.fullScroll(View.FOCUS_DOWN)
        }
    }

    class SmsCodeRequestedEvent(
        val loginId: String
    ) : FragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            // Adding to the back stack means back returns from the confirmation screen to this
            // one. The login id is passed on to that screen.
            fragment.fragmentManager?.replace(LoginAuthSmsConfirmFragment.create(loginId), addToBackStack = true)
        }
    }
}
