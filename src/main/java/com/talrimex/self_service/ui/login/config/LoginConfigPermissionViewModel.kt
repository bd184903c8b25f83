package com.talrimex.self_service.ui.login.config

import com.talrimex.self_service.R
import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ws.model.marketing_permission.MarketingPermission
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Shows the marketing-permission text from the backend and sends the user's answer.
 */
class LoginConfigPermissionViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val profileManager: ProfileManager,
    private val popupManager: PopupManager
) : BaseViewModel() {

    private var permission: MarketingPermission = MarketingPermission.EMPTY

    // The binding re-reads all three texts on a whole-object change (field id 0).
    var title: String? = null
        private set
    var description: String? = null
        private set
    var legalText: String? = null
        private set

    /**
     * The permission is already cached by the login sync; the text shows at once. Showing the
     * text is registered as a decision attempt.
     */
    init {
        profileManager.marketingPermission()
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                permission = it
                title = it.text.title
                description = it.text.description
                legalText = it.text.legal
                notifyChange()
                registerAttempt(it)
            }, Timber.tag("crashlytics_log")::e)
            .disposeOnDestroy()
    }

    private fun registerAttempt(permission: MarketingPermission) {
        if (permission.isEmpty()) return
        profileManager.registerConsentDecisionAttempt(permission.consentExpressionId)
            .subscribeOn(Schedulers.io())
            .subscribe({}, Timber.tag("crashlytics_log")::e)
            .disposeOnDestroy()
    }

    //region -- Action handlers
    fun onAcceptMarketingPermission() {
        analyticsTracker.trackEvent(TrackingEvent.PERMISSION_GIVEN)
        sendDecision(true)
    }

    fun onDeclineMarketingPermission() {
        analyticsTracker.trackEvent(TrackingEvent.PERMISSION_CANCELLED)
        sendDecision(false)
    }
    //endregion

    /**
     * The flow moves on after the answer is stored. On failure an error is shown and the flow
     * still moves on; the question comes back on the next login because isAgreed stays null.
     */
    private fun sendDecision(isAllowed: Boolean) {
        if (permission.isEmpty()) {
            postViewModelEvent(LoginConfigPermissionFragment.MarketingPermissionConfiguredEvent())
            return
        }
        profileManager.updateConsentDecision(permission.consentExpressionId, isAllowed)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progressOnAppBar(true) }
            .doFinally { progressOnAppBar(false) }
            .subscribe({
                postViewModelEvent(LoginConfigPermissionFragment.MarketingPermissionConfiguredEvent())
            }, {
                Timber.tag("crashlytics_log").e(it)
                popupManager.peekLongError(
                    R.string.error_failed_request_title,
                    R.string.error_failed_request_message,
                    it
                )
                postViewModelEvent(LoginConfigPermissionFragment.MarketingPermissionConfiguredEvent())
            })
            .disposeOnDestroy()
    }

    fun trackView() {
        analyticsTracker.trackView(TrackingView.PERMISSION_CONSENT)
    }
}
