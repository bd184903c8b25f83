/*
 * Shows the SMS code confirmation step of login and forwards user input to
 * LoginAuthSmsConfirmViewModel. onCreate hands the login ID from the arguments to the view model
 * before any view exists. onViewCreated wires the close, login and code-request buttons and the
 * code field, whose text is copied into viewModel.smsCode on every change. The nested events act
 * on the hosting activity when handled: one opens the device-not-secure state screen, the other
 * passes OTP credentials to LoginAuthTelenorActivity. Instances should come from create so the
 * login ID argument is present.
 */
package com.talrimex.self_service.ui.login.auth

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo

import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.LoginSmsConfirmBinding
import com.talrimex.self_service.ui.app_state.AppStateActivity
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.utils.TextWatcherAdapter
import com.talrimex.self_service.util.setupSlideTransitionAnimation
import com.talrimex.self_service.ws.model.OtpCredentials

import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginAuthSmsConfirmFragment : BaseViewModelFragment<LoginAuthSmsConfirmViewModel, LoginSmsConfirmBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_login_auth_sms_confirm

    override val viewModel: LoginAuthSmsConfirmViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the fragment wasn't built through create; the key must match the one create
        // writes.
        viewModel.loginId = arguments?.getString(KEY_ARGS_LOGIN_ID)

        setupSlideTransitionAnimation()
    }

    override fun onStart() {
        super.onStart()
        viewModel.trackView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close button is looked up by ID on the root rather than through a binding property;
        // it routes through the activity's back handling.
        binding?.root?.findViewById<View>(R.id.close_btn)?.setOnClickListener {
            activity?.onBackPressed()
        }

        binding?.credentialsLoginBtn?.setOnClickListener {
            viewModel.login()
        }

        // Despite its name, this button calls bindSmsCodeRequest on the view model.
        binding?.resetPasswordBtn?.setOnClickListener {
            viewModel.bindSmsCodeRequest()
        }

        binding?.inputSmsCode?.apply {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.login()
                }

                // Returning true marks every editor action as handled, so only Done triggers login
                // and other IME actions are swallowed.
                true
            }

            // Caps the code at maxCharLength, i.e. 6 characters; longer input is cut off by the
            // filter.
            addFilterToInput(InputFilter.LengthFilter(maxCharLength))

            addOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Clears a previous code error as soon as the field regains focus.
                    viewModel.smsCodeError.set(null)
                }
            }

            addTextChangedListener(object : TextWatcherAdapter() {

                override fun afterTextChanged(s: Editable?) {
                    // Keeps the view model's code in sync on every edit; a cleared field yields an
                    // empty string, and null only if the editable itself is null.
                    viewModel.smsCode = s?.toString()
                }
            })

            binding?.resetPasswordBtn?.let { resetPasswordBtn ->
                addNotLoseFocusView(resetPasswordBtn)
            }

            binding?.credentialsLoginBtn?.let { loginBtn ->
                addNotLoseFocusView(loginBtn)
            }
        }
    }

    class DeviceNotSecureEvent : FragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            // Runs only while the fragment is attached to an activity; finishing the activity
            // after starting the state screen means back doesn't return to login.
            fragment.activity?.let { context ->
                AppStateActivity.startActivity(context, AppStateActivity.AppState.DeviceNotSecure)
                context.finish()
            }
        }
    }

    class AuthenticationSuccessfulEvent(private val otpCredentials: OtpCredentials) :
        FragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            // The safe cast skips navigation without error if the host is any other activity.
            super.handle(fragment)
            (fragment.activity as? LoginAuthTelenorActivity)?.navigateToConfig(otpCredentials)
        }
    }

    companion object {
        /**
         * create and onCreate both read this constant, so its value only has to stay consistent
         * between them.
         */
        private const val KEY_ARGS_LOGIN_ID = "key_login_ids"

        fun create(loginId: String) = LoginAuthSmsConfirmFragment().apply {
            val args = Bundle()
            args.putString(KEY_ARGS_LOGIN_ID, loginId)

            arguments = args
        }

        /**
         * Length limit applied by the LengthFilter on the code field.
         */
        private const val maxCharLength = 6
    }
}
