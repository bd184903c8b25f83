/*
 * Main-screen view model. On construction it subscribes to the subscription stream, picks the
 * first GSM or MBB main subscription, and logs any failure; the base class disposes of that
 * subscription on destroy. The other methods hand off to injected helpers: building authenticated
 * URLs, checking OTP status, storing a deep link on Utils, and tracking push interactions.
 */
package com.talrimex.self_service.ui.main

import android.content.Intent

import com.talrimex.self_service.data.MaintenanceDataStore
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.ServiceRequirementsManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.architecture.BaseActivityViewModel
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.isOTP
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.util.Utils
import com.talrimex.self_service.ws.model.SubscriptionType
import com.talrimex.self_service.ws.model.deep_link.DeepLink
import com.talrimex.self_service.ws.model.deep_link.SourcesOfDeepLink

import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class MainViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val subscriptionManager: SubscriptionManager,
    private val user: User,
    private val urlHelper: UrlHelper,
    private val utils: Utils,
    serviceRequirementsManager: ServiceRequirementsManager, maintenanceDataStore: MaintenanceDataStore
) : BaseActivityViewModel(serviceRequirementsManager, maintenanceDataStore) {

    init {
        bindOTPSubscription()
    }

    private fun bindOTPSubscription() {
        disposeOnDestroy(subscriptionManager.subscriptions()
            .map { subList ->
                subList.first {
                    // first throws NoSuchElementException when no subscription in an emitted list
                    // matches; that error reaches the logging callback and ends the stream.
                    it.offer.type == SubscriptionType.GSM_MAIN || it.offer.type == SubscriptionType.MBB_MAIN
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                Timber.tag("crashlytics_log").e(it)
            }))
    }

    internal fun getAuthenticatedLink(
        webPage: WebPage,
        parameters: Map<String, String>? = null
    ): String {
        // The !! turns a null result from the helper into a NullPointerException, so callers get
        // either a non-null String or an exception.
        return urlHelper.getAuthenticatedPathByWebPage(webPage, parameters)!!
    }

    fun isOTP() = user.isOTP()

    fun sendDeepLink(sources: SourcesOfDeepLink, deepLinkPath: String) {
        // Only stores the link on the shared Utils instance and replaces any link stored before;
        // nothing is opened here.
        utils.deepLink = DeepLink(sources, deepLinkPath)
    }

    fun trackPushActions(intent: Intent) {
        // Each call records two events for the same intent, CLICK first and then OPEN.
        analyticsTracker.trackPushAction(intent, AnalyticsTracker.PushTrackingTypes.CLICK)
        analyticsTracker.trackPushAction(intent, AnalyticsTracker.PushTrackingTypes.OPEN)
    }
}
