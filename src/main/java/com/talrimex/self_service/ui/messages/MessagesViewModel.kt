/*
 * Keeps the selected tab index across view recreation and sends one analytics event for each tab
 * choice, with no extra data.
 */
package com.talrimex.self_service.ui.messages

import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.ui.architecture.BaseViewModel

class MessagesViewModel(private val analyticsTracker: AnalyticsTracker): BaseViewModel() {

    /**
     * Holds a tab position, where 0 is Service and 1 is News, and 0 is also the default.
     */
    var selectedTab = 0

    fun trackServiceTabSelected() {
        analyticsTracker.trackEventWithoutAdditionalData(
            TrackingEvent.SERVICE_TAB_WAS_TAPPED
        )
    }

    fun trackNewsTabSelected() {
        analyticsTracker.trackEventWithoutAdditionalData(
            TrackingEvent.NEWS_TAB_WAS_TAPPED
        )
    }

}
