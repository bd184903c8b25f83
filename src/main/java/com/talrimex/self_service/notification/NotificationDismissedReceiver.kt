/*
 * Tracks the delete intent attached to push notifications by handing the whole intent to the
 * analytics tracker with the OPEN type; null intents are ignored.
 */
package com.talrimex.self_service.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.AnalyticsTracker.PushTrackingTypes
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * KoinComponent gives this receiver inject(), which the Android base class lacks.
 */
class NotificationDismissedReceiver : BroadcastReceiver(), KoinComponent {

    val analyticsTracker: AnalyticsTracker by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            analyticsTracker.trackPushAction(intent, PushTrackingTypes.OPEN)
        }
    }

}
