package com.talrimex.self_service.ui.web

import android.net.ConnectivityManager
import android.net.Uri
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.util.AppUtils

/**
 * State and helpers for WebFragment: tracking of the opened page, the user agent, connectivity
 * and whether a URL belongs to the app's own web front-end.
 */
class WebViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val appPreferences: AppPreferences,
    private val authenticationManager: AuthenticationManager,
    private val connectivityManager: ConnectivityManager,
    @Suppress("unused") private val urlHelper: UrlHelper
) : BaseViewModel() {

    /**
     * Tracks the screen the page was opened from, with the page key when there is one. A source
     * that is no TrackingView title is not tracked.
     */
    fun trackPageOpened(source: String?, pageKey: String?) {
        val view = TrackingView.values().firstOrNull { it.title == source } ?: return
        analyticsTracker.trackView(view, pageKey?.let { mapOf(EXTRA_WEB_PAGE to it) })
    }

    fun userAgent(defaultUserAgent: String?): String =
        AppUtils.getExtendedUserAgentString(defaultUserAgent)

    @Suppress("DEPRECATION")
    fun isOnline(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    /**
     * The session must still be alive to show an authenticated page.
     */
    fun isSessionActive(): Boolean = authenticationManager.isUserSessionStarted()

    /**
     * True for pages on the app's own web front-end, which stay inside the web view.
     */
    fun isFrontEndUrl(url: String): Boolean {
        val frontEndHost = Uri.parse(appPreferences.frontEndUrl).host ?: return false
        return Uri.parse(url).host == frontEndHost
    }

    private companion object {
        const val EXTRA_WEB_PAGE = "web_page"
    }
}
