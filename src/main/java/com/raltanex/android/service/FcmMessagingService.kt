/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the app. Each incoming message
 * is first checked against Freshchat, which handles its own pushes. Any other message is reduced
 * to a FcmNotificationData and broadcast in-process on "intent_broadcast_notification_received".
 * Unless it is marked silent, it is also shown as a system notification that opens either the home
 * screen or a deep link from the payload. A new token goes to AppsFlyer for uninstall tracking
 * and, when a user is logged in, is queued for server sync through FcmTokenSyncWorker.
 */
package com.raltanex.android.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.appsflyer.AppsFlyerLib
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.raltanex.android.R
import app.home.BaseHomeActivity
import com.raltanex.common.model.FcmNotificationData
import com.raltanex.common.utils.FcmTokenSyncWorker

import com.raltanex.core.BaseApplication

import timber.log.Timber

open class FcmMessagingService : FirebaseMessagingService() {

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.d("FcmRemoteMessage: $remoteMessage")

        // First check if it is freshchat notification
        // If it is, let Freshchat handle it and return
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            Freshchat.handleFcmMessage(applicationContext, remoteMessage)
            return
        }

        // Log the data payload.
        val data = remoteMessage.data
        data.isNotEmpty()
        Timber.d("Message data payload: ${remoteMessage.data}")

        // Check if message contains a notification payload.
        val notification = remoteMessage.notification
        notification?.let {
            Timber.d("Message Notification Body: ${it.body}")
        }

        // The title falls back in this order: notification payload title, data "title", data
        // "custom_title", then the app name. For example, a data-only message with an empty
        // "title" and "custom_title" = "Offer" yields "Offer". When a notification payload exists,
        // its title is used even if it is null.
        val title = if (notification != null) notification.title else if (data["title"].isNullOrEmpty().not()) data["title"] else if (data["custom_title"].isNullOrEmpty().not()) data["custom_title"] else getString(R.string.app_name)
        // The body follows the same order with "body" and "custom_body", then falls back to the
        // resolved title, so a message carrying only a title shows it on both lines.
        val body = if (notification != null) notification.body else if (data["body"].isNullOrEmpty().not()) data["body"] else if (data["custom_body"].isNullOrEmpty().not()) data["custom_body"] else title
        // Only the exact string "1" enables the flag; a missing key defaults to "0", and values
        // such as "true" read as false.
        val showRatingPrompt = (data["showRatingPrompt"] ?: "0") == "1"
        // A missing or non-numeric "type" becomes null rather than throwing.
        val type = data["type"]?.toIntOrNull()
        val isSilent = (data["is_silent"] ?: "0") == "1"
        val notificationData = FcmNotificationData(title, body, data["navLink"], type, isSilent, showRatingPrompt)

        Timber.d("notificationData: $notificationData")

        // The broadcast goes out for every non-Freshchat message, silent or not, so in-app
        // listeners can react even when no notification is shown.
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent("intent_broadcast_notification_received").apply {
                putExtra("title", title)
                putExtra("body", body)
                putExtra("fcm_data", notificationData)
            }
        )
        if (!notificationData.isSilent) {
            // The default target is the home screen; CLEAR_TOP reuses an existing instance, and
            // NEW_TASK is needed to start an activity from a service context.
            var notificationIntent: Intent = BaseHomeActivity.createIntent(this).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            if (data.containsKey("navLink")) {
                val deeplink = data["navLink"]
                // A non-empty navLink replaces the home intent with a VIEW intent on that link.
                // setPackage limits it to this app's own activities, and the extras mark it as
                // opened from a notification.
                if (!deeplink.isNullOrEmpty()) {
                    notificationIntent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        setPackage(packageName)
                        putExtra("from_notification", 1)
                        putExtra("notification_title", title)
                        putExtra("showRatingPrompt", showRatingPrompt)
                    }
                }
            }
            val pendingIntent =
                    PendingIntent.getActivity(applicationContext, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT)
            val channelId = getString(R.string.fcm_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.ic_notification_default)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This runs on every shown message; creating a channel whose id already exists
                // does not add a second channel.
                val channel = NotificationChannel(
                        channelId,
                        getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager.createNotificationChannel(channel)
            }
            // The fixed id 0 means each new notification replaces the one already shown rather
            // than stacking.
            notificationManager.notify(0, notificationBuilder.build())
        }
    }

    /**
     * Called when the FCM token is updated.
     */
    override fun onNewToken(token: String) {
        Timber.d("FcmToken: $token")
        // The uninstall-tracking token is updated whether or not a user is logged in.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
        // Server sync is queued only for a logged-in user, so a token refreshed while logged out
        // is not sent from here.
        if (BaseApplication.userManager.isLoggedIn()) {
            FcmTokenSyncWorker.enqueueOneTime(this, "service")
        }
    }
}
