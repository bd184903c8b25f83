/*
 * Builds and posts the app's push notification from a PayloadData. A tap opens the main or the
 * login activity with deep link and tracking ids as extras. Dismissal broadcasts the ids to
 * NotificationDismissedReceiver. Image attachments are fetched with Picasso as a big picture. The
 * fixed NOTIFICATION_ID makes each push replace the previous one.
 */
package com.talrimex.self_service.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.squareup.picasso.Picasso
import com.talrimex.self_service.R
import com.talrimex.self_service.ui.login.auth.LoginAuthTelenorActivity
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.util.MimeTypes

/**
 * fun NotificationManager extention to build a notification.
 */
fun NotificationManager.sendNotification(payloadData: PayloadData, applicationContext: Context, isMainActivity: Boolean) {

    val contentIntent: Intent
    // isMainActivity picks the tap target; false sends the user to the login activity instead.
    contentIntent = when {
        isMainActivity -> Intent(applicationContext, MainActivity::class.java)
        else -> Intent(applicationContext, LoginAuthTelenorActivity::class.java)
    }

    // CLEAR_TOP removes activities above an existing instance of the target rather than adding
    // another one on top.
    contentIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
    // An empty deep link adds no extra, so readers of deep_link_url see it as absent.
    if(payloadData.deeplinkURL.isNotEmpty()) {
        contentIntent.putExtra("deep_link_url", payloadData.deeplinkURL)
    }

    contentIntent.putExtra("delivery_id", payloadData.deliveryId)
    contentIntent.putExtra("broadlog_id", payloadData.broadlogId)

    // The fixed request code with FLAG_UPDATE_CURRENT means the pending intent's extras are
    // replaced by the latest push's.
    val pendingIntent = PendingIntent.getActivity(
            applicationContext, NOTIFICATION_ID, contentIntent, FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    val dismissIntent = Intent(applicationContext, NotificationDismissedReceiver::class.java)
    dismissIntent.putExtra("delivery_id",payloadData.deliveryId)
    dismissIntent.putExtra("broadlog_id",payloadData.broadlogId)
    // Request code 0 with FLAG_UPDATE_CURRENT: the matching broadcast intent takes this push's ids.
    val pendingBroadcastIntent = PendingIntent.getBroadcast(applicationContext,0, dismissIntent, FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val builder = NotificationCompat.Builder(applicationContext, applicationContext.getString(R.string.default_notification_channel_id)).apply {
        setSmallIcon(R.drawable.ic_telenor_blue_48_52dp)
                .setContentTitle(payloadData.title)
                .setContentText(payloadData.body)
                .setSound(defaultSoundUri)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setDeleteIntent(pendingBroadcastIntent)
                .setPriority(Notification.PRIORITY_HIGH)
    }

    val mime = MimeTypes()

    // MimeTypes maps the URL to a type; any type in neither set leaves the notification text-only.
    when (mime.getType(payloadData.mediaAttachmentURL)) {
        in mime.imageMimeTypeSet -> builder.addImage(payloadData.mediaAttachmentURL, applicationContext)
        in mime.audioMimeTypeSet -> builder.addAudio(payloadData.mediaAttachmentURL, applicationContext)
    }

    notify(NOTIFICATION_ID, builder.build())
}

private const val NOTIFICATION_ID = 0

fun NotificationCompat.Builder.addImage(url: String?, context: Context) {
    // Picasso's get() loads synchronously and refuses the main thread; an IOException silently
    // drops the image.
    val bitmap = try { Picasso.with(context).load(url).get() } catch (e: java.io.IOException) { return }

    val style = NotificationCompat.BigPictureStyle().apply<NotificationCompat.BigPictureStyle> {
        bigPicture(bitmap)
        // A null large icon in the expanded view hides the thumbnail there, which setLargeIcon
        // below shows when collapsed.
        bigLargeIcon(null)
    }
    this.setStyle(style)
    this.setLargeIcon(bitmap)
}

fun NotificationCompat.Builder.addAudio(url: String?, context: Context) {
    // Audio attachments are not added to the notification.
}
