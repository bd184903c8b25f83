/*
 * Hosts the loading step of the login configuration flow. On creation it copies sync mode, token,
 * login response, auth code and callback URL from LoginConfigActivity's view model into its own
 * view model's loadUserData. That view model reports outcomes by posting the nested events. Each
 * event, when handled, either calls back into the activity's view model or leaves the flow for an
 * app-state screen. A static weak map records which view models have started loading, so each
 * instance loads at most once.
 */
package com.talrimex.self_service.ui.login.config

import android.os.Bundle
import android.view.View
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.LoginConfigLoaderBinding
import com.talrimex.self_service.ui.app_state.AppStateActivity
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.util.setupSlideTransitionAnimation
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.WeakHashMap

class LoginConfigLoaderFragment : BaseViewModelFragment<LoginConfigLoaderViewModel, LoginConfigLoaderBinding>() {

    override val layoutRes = R.layout.fragment_login_config_loader
    override val viewModel: LoginConfigLoaderViewModel by lazy { getViewModel<LoginConfigLoaderViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host must be LoginConfigActivity; any other host makes this cast throw. Loading
        // starts in onCreate once per view model, so it does not run again when the fragment is
        // recreated with a retained view model or when only the view is rebuilt.
        val loginConfigActivity = requireActivity() as LoginConfigActivity
        val syncMode = loginConfigActivity.viewModel.syncMode
        val syncAlreadyConfiguredUser = loginConfigActivity.viewModel.synchAlreadyConfiguredUser
        val token = loginConfigActivity.viewModel.token
        val loginResponse = loginConfigActivity.viewModel.loginResponse
        val authCode = loginConfigActivity.viewModel.authCode
        val callbackUrl = loginConfigActivity.viewModel.callbackUrl
        // put returns the previous value, so only the first call for a given view model sees null
        // and starts loading; a later onCreate with the same instance gets true back and skips it.
        if (loadedViewModels.put(viewModel, true) == null) {
            viewModel.loadUserData(syncMode, syncAlreadyConfiguredUser, token, loginResponse, authCode, callbackUrl)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSlideTransitionAnimation()
    }

    class LoginFailedEvent : FragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            (fragment.activity as? LoginConfigActivity)?.viewModel?.handleLoginFailed()
        }
    }

    class DeviceNotSecureEvent : FragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            // A detached fragment has no activity, so the event does nothing.
            val activity = fragment.activity ?: return
            AppStateActivity.startActivity(activity, AppStateActivity.AppState.DeviceNotSecure)
            // The configuration activity is finished, so back navigation from the app-state screen
            // cannot return to it.
            activity.finish()
        }
    }

    class LoginErrorEvent : FragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            (fragment.activity as? LoginConfigActivity)?.goBackToLogin()
        }
    }

    /**
     * Unlike DeviceNotSecureEvent, this leaves the host activity running beneath the error screen.
     */
    class NoCustomerFoundEvent : FragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            val activity = fragment.activity ?: return
            AppStateActivity.startActivity(activity, AppStateActivity.AppState.CustomerValidationFailedError)
        }
    }

    /**
     * Carries the sync error through to the activity view model's handleDataSyncFailed.
     */
    class DataSyncFailedEvent(private val e: Throwable) : FragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            (fragment.activity as? LoginConfigActivity)?.viewModel?.handleDataSyncFailed(e)
        }
    }

    class DataSyncCompletedEvent : FragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            (fragment.activity as? LoginConfigActivity)?.viewModel?.handleDataSyncCompleted()
        }
    }


    companion object {
        /**
         * Weak keys let a view model be garbage collected once nothing else holds it, which drops
         * its entry. The map is shared by every instance of this fragment and is not synchronized;
         * it is only touched from onCreate, which Android calls on the main thread.
         */
        private val loadedViewModels = WeakHashMap<LoginConfigLoaderViewModel, Boolean>()

        @JvmStatic
        fun create(): LoginConfigLoaderFragment = LoginConfigLoaderFragment()
    }
}
