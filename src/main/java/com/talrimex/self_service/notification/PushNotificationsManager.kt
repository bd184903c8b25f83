/*
 * Turns incoming Firebase data messages into PayloadData and passes them to a sendNotification
 * extension on the system NotificationManager, with channel setup and a permission check
 * alongside. initialize must run first. It creates the default high-importance channel and
 * registers lifecycle callbacks that keep mainActivityIsAvailable up to date. That flag is the
 * only mutable state, and onNewMessage forwards it with each message. The usual path is
 * getPushContent on a RemoteMessage, then onNewMessage with the result.
 */
package com.talrimex.self_service.notification

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.RemoteMessage
import com.talrimex.self_service.R
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.user.AuthenticationManager

class PushNotificationsManager(
    private val authenticationManager: AuthenticationManager,
    private val appPreferences: AppPreferences,
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val notificationManagerCompat: NotificationManagerCompat
) {
    /**
     * True only between MainActivity's onStart and onStop. It starts false, so messages that
     * arrive before initialize or before the screen starts are sent with false.
     */
    private var mainActivityIsAvailable: Boolean = false

    companion object {
        const val DEEP_LINK_URL: String = "deep_link_url"
        const val DELIVERY_ID: String = "delivery_id"
        const val BROADLOG_ID: String = "broadlog_id"
    }

    /**
     * Only the started and stopped events change state; every other lifecycle event is ignored.
     */
    private fun buildTrackMainActivityCallbacks(): Application.ActivityLifecycleCallbacks {
        return object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) {
                if (activity is MainActivity) {
                    mainActivityIsAvailable = false
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
            override fun onActivityStarted(activity: Activity) {
                if (activity is MainActivity) {
                    mainActivityIsAvailable = true
                }
            }
        }
    }

    private fun createChannel(context: Context) {
        // Notification channels exist only from API 26 (Oreo), so older versions create nothing
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannelID = context.resources.getString(R.string.default_notification_channel_id)
            val notificationChannelTitle = context.resources.getString(R.string.default_notification_channel_name)
            // An existing channel with this id is left as it is, so repeated calls do not touch
            // settings the user may have changed.
            if (notificationManager.getNotificationChannel(notificationChannelID) != null) {
                return
            }
            val notificationChannel = NotificationChannel(
                notificationChannelID,
                notificationChannelTitle,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableLights(true)
                lightColor = Color.RED
                enableVibration(true)
                description = context.resources.getString(R.string.default_notification_channel_description)
            }
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    fun cancelNotifications() {
        notificationManager.cancelAll()
    }

    fun getPushContent(remoteMessage: RemoteMessage): PayloadData {
        val pushAsMap = remoteMessage.data
        return PayloadData(
            badge = pushAsMap["badge"]?.let { Integer.parseInt(it) } ?: 0,
            title = pushAsMap["title"] ?: "",
            body = pushAsMap["body"] ?: "",
            category = pushAsMap["category"] ?: "",
            deliveryId = pushAsMap["_dId"] ?: "",
            broadlogId = pushAsMap["_mId"] ?: "",
            mediaAttachmentURL = pushAsMap["media-attachment-url"] ?: "",
            deeplinkURL = pushAsMap["uri"] ?: "",
            customValue1 = pushAsMap["custom_field1"] ?: "",
            customValue2 = pushAsMap["custom_field2"] ?: "",
            customValue3 = pushAsMap["custom_field3"] ?: ""
        )
    }

    fun initialize(app: Application) {
        createChannel(app)
        // Each call registers another callback object, so calling initialize twice leaves two
        // registered.
        app.registerActivityLifecycleCallbacks(buildTrackMainActivityCallbacks())
    }

    fun isNotAllowedShowNotification(): Boolean {
        // The framework check exists from API 24 (Nougat), so older devices go through the compat
        // wrapper.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            !notificationManager.areNotificationsEnabled()
        } else {
            !notificationManagerCompat.areNotificationsEnabled()
        }
    }

    fun onNewMessage(data: PayloadData) {
        // The activity flag is read at call time and passed as it stands at that moment.
        notificationManager.sendNotification(data, context, mainActivityIsAvailable)
    }
}
