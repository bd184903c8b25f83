/*
 * Login entry screen that offers fingerprint login and sends the user to browser, SMS or agent
 * login. On view creation the fragment checks once whether fingerprint login is allowed; that
 * check sets the fingerprint control's visibility and decides whether the view model is asked to
 * start biometric authentication. The nested event classes each act on the fragment in their
 * handle method: opening custom tabs, swapping in another login fragment, showing the endpoint
 * dialog, or building and launching the BiometricPrompt. The prompt is stored on the fragment so
 * that onStop can cancel it. Biometric results go back to the view model, and a recognized
 * fingerprint token goes to the hosting activity.
 */
package com.talrimex.self_service.ui.login.auth

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.LoginAuthInitializerTelenorBinding
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.login.agent.AgentLoginFragment
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.util.replace
import com.talrimex.self_service.ws.model.LoginResponse
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginAuthInitializerTelenorFragment : BaseViewModelFragment<LoginAuthInitializerTelenorViewModel, LoginAuthInitializerTelenorBinding>() {

    override val layoutRes = R.layout.fragment_login_auth_initializer_telenor
    override val viewModel: LoginAuthInitializerTelenorViewModel by viewModel()
    protected val popupManager: PopupManager by inject()
    /**
     * Assigned only by StartFingerPrintAuthEvent and cleared in onStop, so at most one live prompt
     * is held between a start and the next stop.
     */
    private var prompt: BiometricPrompt? = null

    override fun onStart() {
        super.onStart()
        viewModel.trackView()
    }

    override fun onStop() {
        super.onStop()
        // The authentication is cancelled before the reference is dropped, so the system dialog
        // does not stay open after the screen stops.
        prompt?.cancelAuthentication()
        prompt = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One check drives both the control's visibility and whether authentication starts at
        // once. When it is false, only a "not allowed" tracking event is recorded.
        val allowFingerprintLogin = viewModel.canUseFingerprintLogin()
        binding?.fingerprint?.setVisible(allowFingerprintLogin)
        if (allowFingerprintLogin) {
            viewModel.startFingerprintAuthentication()
        } else {
            viewModel.trackEventBiometricsState("not allowed")
        }

        // Copies the press state onto fingerprintImage. Returning false leaves the touch
        // unconsumed, so the fingerprint view's own click handling still runs.
        binding?.fingerprint?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, motionEvent: MotionEvent): Boolean {
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        binding?.fingerprintImage?.isPressed = true
                    }
                    MotionEvent.ACTION_UP -> {
                        binding?.fingerprintImage?.isPressed = false
                    }
                }
                return false
            }
        })
    }

    /**
     * Resets the login button's loading state before the error popup, so the button is usable
     * again after the failed browser launch.
     */
    fun showBrowserNotFoundError() {
        viewModel.stopLoginButtonLoading()
        popupManager.showError(R.string.browser_not_found, R.string.install_browser, null, true)
    }

    /**
     * isUnderReview selects which redirect URI LoginResponse returns. The no-browser callback only
     * shows the error when the host fragment is this class.
     */
    class StartLoginEvent(val isUnderReview: Boolean) : FragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            AppUtils.openCustomTab(fragment.requireActivity(), LoginResponse.getRedirectUri(isUnderReview)) {
                (fragment as? LoginAuthInitializerTelenorFragment)?.showBrowserNotFoundError()
            }
        }

    }

    /**
     * Shows the endpoint dialog in the child fragment manager. It does nothing when handled by any
     * other fragment type.
     */
    class ChangeEnvironmentEvent : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            if (fragment is LoginAuthInitializerTelenorFragment) {
                EndpointDialog.show(fragment.childFragmentManager)
            }
        }
    }

    class StartAgentLoginEvent : FragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            // Added to the back stack so that Back returns to this screen.
            fragment.fragmentManager?.replace(AgentLoginFragment.create(), addToBackStack = true)
        }

    }

    class StartSmsLoginEvent : FragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            // Same as the agent route, but with an animated transition.
            fragment.fragmentManager?.replace(LoginAuthSmsFragment.create(), addToBackStack = true, animate = true)
        }

    }

    class OpenLoginHelpEvent : FragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            AppUtils.openCustomTab(fragment.requireActivity(), LoginResponse.getRedirectUriLoginHelp()) {
                (fragment as? LoginAuthInitializerTelenorFragment)?.showBrowserNotFoundError()
            }
        }

    }

    class StartFingerPrintAuthEvent : FragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            if (fragment is LoginAuthInitializerTelenorFragment) {
                // The main executor makes every callback below run on the main thread, where the
                // view model is called.
                fragment.prompt = BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()),
                        object : BiometricPrompt.AuthenticationCallback() {
                            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                                (fragment as LoginAuthInitializerTelenorFragment).viewModel.onBiometricAuthenticationSucceeded()
                            }

                            // Called for a biometric that was read but not matched. This is only
                            // tracked, and the prompt stays open for another try.
                            override fun onAuthenticationFailed() {
                                (fragment as LoginAuthInitializerTelenorFragment).viewModel.trackEventBiometricsFailed("authenticationFailed")
                            }

                            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                                (fragment as LoginAuthInitializerTelenorFragment).viewModel.trackEventBiometricsFailed("$errorCode: $errString")
                                // Negative button and cancellation are not treated as failures
                                if (BiometricPrompt.ERROR_NEGATIVE_BUTTON != errorCode && BiometricPrompt.ERROR_CANCELED != errorCode) {
                                    (fragment as LoginAuthInitializerTelenorFragment).viewModel.onBiometricAuthenticationFailed()
                                }
                            }
                        })

                // With device credentials disallowed, the builder needs negative button text; that
                // button leads to the alternative login path.
                val promptInfo: BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setTitle(fragment.getString(R.string.login_fingerprint_popup_title))
                        .setDeviceCredentialAllowed(false)
                        .setNegativeButtonText(fragment.getString(R.string.login_fingerprint_use_alternative))
                        .build()

                // The prompt was assigned just above, so the safe call always reaches authenticate
                // here.
                fragment.prompt?.authenticate(promptInfo)
            }

        }
    }

    class OnFingerprintRecognized(val authToken: String) : FragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            // The token is forwarded only when the host is LoginAuthTelenorActivity. Under any
            // other activity it is dropped without effect.
            val activity = fragment.activity as? LoginAuthTelenorActivity
            activity?.handleFingerprintRecognized(authToken)
        }

    }
}
