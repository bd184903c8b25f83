/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming message is parsed by the injected
 * PushNotificationsManager, tracked as an impression, and then passed to its onNewMessage.
 * Refreshed tokens are registered with MobileCore.
 */
package com.talrimex.self_service.notification

import com.adobe.marketing.mobile.MobileCore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.AnalyticsTracker.PushTrackingTypes
import org.koin.android.ext.android.inject

class MessagingService : FirebaseMessagingService()  {

    val notificationManagerPush : PushNotificationsManager by inject()

    val analyticsTracker: AnalyticsTracker by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val dataMessage = "Data: ${remoteMessage.data}"

        // Parsing happens once, so tracking and onNewMessage both see the same delivery and
        // broadlog ids.
        val pushContentData = notificationManagerPush.getPushContent(remoteMessage)
        analyticsTracker.trackPushAction(pushContentData.deliveryId, pushContentData.broadlogId, PushTrackingTypes.IMPRESSION)

        notificationManagerPush.onNewMessage(pushContentData)
    }

    override fun onNewToken(token: String) {
        val tokenMessage = "Refreshed token: $token"

        // Send token to AEP
        MobileCore.setPushIdentifier(token)
    }
}
