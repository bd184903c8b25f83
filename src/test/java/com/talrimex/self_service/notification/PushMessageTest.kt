/*
 * Drives push handling end to end: push() feeds a data message to MessagingService as Firebase
 * would and returns the notification it posts. Each test then follows that notification's content
 * or delete intent: starting the launcher from a closed app, delivering it to a running main
 * screen, or broadcasting a dismissal and checking the tracking hit.
 */
package com.talrimex.self_service.notification

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import com.adobe.marketing.mobile.MobileCore
import com.google.firebase.messaging.RemoteMessage
import com.talrimex.self_service.App
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.ui.login.auth.LoginAuthTelenorActivity
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message shows a notification whose tap opens the app with its link; a dismissed one is tracked. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The data keys carry the title, body, link and the delivery and message ids; the message id
     * is derived from the delivery id, so each call's ids stay distinct.
     */
    private fun push(id: String): Notification {
        // setupService creates the service first, so onMessageReceived runs on a service in its
        // created state.
        Robolectric.setupService(MessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("stand-in@fcm.googleapis.com").setData(mapOf(
                "title" to "Your bill is ready", "body" to "See it in the app", "uri" to "https://self.service/bills",
                "_dId" to id, "_mId" to "m-$id")).build())
        // single() fails unless exactly one notification is posted, so a second push must replace
        // the first rather than add to it.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
    }

    @Test
    fun tapWhileTheAppIsClosedOpensTheLauncherWithTheLink() {
        val notification = push("d-closed")
        assertEquals("Your bill is ready", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // savedIntent is the Intent wrapped by the PendingIntent, so its target and extras can be
        // read without sending it.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LoginAuthTelenorActivity::class.java.name, tap.component!!.className)
        val login = Drive.start(tap)
        Drive.until { login.findViewById<View>(R.id.login)?.isShown == true }
        // The link is kept in Utils while the login screen shows, for use once the user is signed
        // in.
        assertEquals("https://self.service/bills", App.get(Utils::class.java).deepLink?.path)
    }

    @Test
    fun tapWhileTheMainScreenRunsOpensIt() {
        val main = Drive.loginToMain()
        val tap = shadowOf(push("d-main").contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("https://self.service/bills", tap.getStringExtra("deep_link_url"))
        // The link is routed at once, as the main screen gets the tap: the bills overview shows.
        val shown = Drive.newIntent(main, tap)
        val allBills = app.getString(R.string.bills_filtering_option_default_option)
        // On failure the message lists the screen's texts.
        assertTrue(Seen.screen(shown).toString(), Drive.until { allBills in Seen.screen(shown) })
    }

    @Test
    fun dismissedNotificationIsTracked() {
        push("d-first")
        // The second push replaces the first; dismissing it tracks the second push's ids.
        val dismissed = shadowOf(push("d-gone").deleteIntent).savedIntent
        // Android builds the receiver anew for each broadcast.
        NotificationDismissedReceiver().onReceive(app, dismissed)
        // The hit must carry the second push's _dId and the OPEN tracking type's value.
        assertTrue(MobileCore.hits.any { it.data["deliveryId"] == "d-gone" && it.data["action"] == com.talrimex.self_service.tracking.AnalyticsTracker.PushTrackingTypes.OPEN.value })
    }
}
