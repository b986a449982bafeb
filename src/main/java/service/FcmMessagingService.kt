/*
 * Turns incoming Firebase Cloud Messaging messages into a local broadcast and, unless the message
 * is silent, a posted system notification; it also reacts to refreshed tokens. onMessageReceived
 * reads each field from the data map, mostly preferring a plain key and falling back to a custom_
 * prefixed key, then broadcasts an FcmNotificationData before deciding whether anything is shown.
 * For a visible message it fills one AuthCallback builder with text, sound, colour, a tap
 * PendingIntent, a style chosen by which image URLs are present, and action buttons parsed from
 * JSON, then posts it and may add a group summary. applyBigPictureIcon and applyNotificationStyle
 * only change the builder passed to them, so they must run before build().
 */
package service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.graphics.drawable.IconCompat
import app.analytics.MixpanelConfigChecker
import app.builders.NotificationActionData
import app.common.format.loadBitmapBlocking
import app.common.format.parseColorOrDefault
import app.ui.parseBooleanOrFalse
import app.ui.parseIntOrDefault
import broadcast.LocalBroadcastHelper
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.raltanex.common.model.FcmNotificationData
import com.raltanex.common.utils.FcmTokenSyncWorker
import com.raltanex.core.BaseApplication
import crash.CrashReporter
import `in`.raltanex.R
import notifications.AuthCallback
import notifications.BankListClickListener
import notifications.BasketIdObserver
import notifications.CommonRepository
import notifications.EkycResultCallback
import androidx.core.content.ContextCompat
import java.util.UUID

class FcmMessagingService : FirebaseMessagingService() {

    /**
     * Messages carrying the af-uinstall-tracking key stop here, so they produce neither the
     * broadcast nor a notification.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val data = remoteMessage.data

        if (data.containsKey("af-uinstall-tracking")) {
            return
        }

        val notification = remoteMessage.notification

        // When a notification payload exists its title is used as is, even if null, and the data
        // keys are ignored; otherwise, for example, title "" and custom_title "Sale" give "Sale",
        // and both missing give the app name.
        val title = if (notification != null) notification.title
            else data["title"]?.takeIf { it.isNotEmpty() }
            ?: data["custom_title"]?.takeIf { it.isNotEmpty() }
            ?: this.getString(R.string.app_name)

        val subTitle = data["subTitle"]?.takeIf { it.isNotEmpty() }
            ?: data["custom_subTitle"]?.takeIf { it.isNotEmpty() }
            ?: ""
        // A type of "12" gives 12; a non-numeric value such as "x" gives null rather than an
        // error.
        val type: Int? = if (data["type"] != null) data["type"]?.let { it.toIntOrNull() } else null

        val body = if (notification != null) notification.body
            else data["body"]?.takeIf { it.isNotEmpty() }
            ?: data["custom_body"]?.takeIf { it.isNotEmpty() }
            ?: ""

        val navLink = data["navLink"]

        val largeIconUrl = data["largeIconUrl"]?.takeIf { it.isNotEmpty() }
            ?: data["custom_largeIconUrl"]?.takeIf { it.isNotEmpty() }
            ?: ""

        val imageUrl = data["imageUrl"]?.takeIf { it.isNotEmpty() }
            ?: data["custom_imageUrl"]?.takeIf { it.isNotEmpty() }
            ?: ""

        // The custom key is read only when notification_count is missing or empty: "" with custom
        // "5" gives 5, but "abc" gives 0 without falling back.
        val notificationCount =
            if (data["notification_count"].isNullOrEmpty()) {
                data["custom_notification_count"]?.toIntOrNull() ?: 0
            } else {
                data["notification_count"]?.toIntOrNull() ?: 0
            }

        val colorString = data["color"]?.takeIf { it.isNotEmpty() }
            ?: data["custom_color"]?.takeIf { it.isNotEmpty() }
            ?: ""

        // Only the exact string "1" marks a message silent; "true" or "yes" do not.
        val isSilent = (data["is_silent"] ?: "0") == "1"

        val productName = data["product_name"]?.takeIf { it.isNotEmpty() }
            ?: getString(R.string.deeplink_host)

        // id of the group summary notification
        val summaryId = data["summary_id"]?.toIntOrNull() ?: 0
        // An absent or empty value keeps grouping on, and only a non-empty value reaches
        // parseBooleanOrFalse.
        val disableGrouping =
            if (data["disable_grouping"]?.isNotEmpty() == true) data["disable_grouping"].parseBooleanOrFalse() else false

        val showRatingPrompt = (data["showRatingPrompt"] ?: "0") == "1"

        val fcmData = FcmNotificationData(
            title = title,
            body = body,
            navLink = navLink,
            type = type,
            isSilent = isSilent,
            showRatingPrompt = showRatingPrompt
        )

        // The broadcast goes out before the silent check, so in-app listeners hear about silent
        // messages as well as visible ones.
        LocalBroadcastHelper.getInstance(this).sendBroadcast(Intent("intent_broadcast_notification_received")
            .putExtra("title", title)
            .putExtra("body", body)
            .putExtra("fcm_data", fcmData))

        if(isSilent) {
            return
        }

        // A message whose title and body are both null or blank is broadcast but never shown.
        if (!title.isNullOrBlank() || !body.isNullOrBlank()) {
            val analyticsData = data["analytics_data"]
            val pendIntent: PendingIntent

            // A missing or empty navLink falls back to a fixed dashboard link, so a tap always has
            // a destination.
            val navLinkResolved = data["navLink"]?.takeIf { it.isNotEmpty() } ?: "https://www.finance.example/dashboard"

            val pushIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(navLinkResolved)
            )
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setPackage(packageName)
            pushIntent.putExtra("from_notification", true)
            pushIntent.putExtra("analytics_data", analyticsData)
            pushIntent.putExtra("notification_title", title)
            pushIntent.putExtra("showRatingPrompt", showRatingPrompt)

            // Extras are not part of PendingIntent matching, so each push gets a random request
            // code and its own one-shot PendingIntent.
            val uniqueInt = UUID.randomUUID().hashCode()

            // FLAG_ONE_SHOT lets this intent fire once, and an explicit mutability flag such as
            // FLAG_IMMUTABLE is required when targeting API 31 and above.
            pendIntent = PendingIntent.getActivity(
                applicationContext, uniqueInt, pushIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            val channelId = getString(R.string.fcm_notification_channel_id)
            val notificationSound =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // Every later step mutates this one builder; the style helpers and the action loop all
            // add to it before the single build() call.
            val contentBuilder = AuthCallback(this, channelId)
            // small notification icon resource
            contentBuilder.notification.icon = 2131231571
            contentBuilder.contentTitle = AuthCallback.limitCharSequenceLength(title)
            // A blank body leaves the builder untouched; otherwise contentText is set to the
            // length-limited body.
            val bodyBuilder = contentBuilder.ternaryBuilder(
                { body.isNullOrBlank() },
                { this },
                {
                    contentText = AuthCallback.limitCharSequenceLength(body)
                    this
                }
            )
            bodyBuilder.setAutoCancel(true)
            // notification sound played as a sonification on the notification stream
            val soundNotification = bodyBuilder.notification
            soundNotification.sound = notificationSound
            soundNotification.audioStreamType = Notification.STREAM_DEFAULT
            // The nested calls run inside out: createBuilder, then content type, then usage, then
            // build.
            soundNotification.audioAttributes = AuthCallback.AudioHelper.build(
                AuthCallback.AudioHelper.setUsage(
                    AuthCallback.AudioHelper.setContentType(
                        AuthCallback.AudioHelper.createBuilder(),
                        AudioAttributes.CONTENT_TYPE_SONIFICATION
                    ),
                    AudioAttributes.USAGE_NOTIFICATION
                )
            )
            bodyBuilder.contentIntent = pendIntent
            // subText is set only when the subtitle has visible characters.
            val notificationBuilder = bodyBuilder.ternaryBuilder(
                { subTitle.isBlank() },
                { this },
                {
                    subText = AuthCallback.limitCharSequenceLength(subTitle)
                    this
                }
            )
            notificationBuilder.number = notificationCount
            // The payload colour string is parsed with colorPrimary passed as the default.
            notificationBuilder.color = parseColorOrDefault(
                ContextCompat.getColor(
                    applicationContext, R.color.colorPrimary
                ), colorString
            )


            // Three layouts follow: image URL present, with or without a large icon; large icon
            // only; neither, giving the text style.
            if (!imageUrl.isNullOrBlank()) {
                val titleText = title ?: ""
                val bodyText = body ?: ""
                try {
                    // The download blocks this callback until it finishes, and a null result is
                    // handled below.
                    val logo = loadBitmapBlocking(applicationContext, imageUrl)

                    // With both URLs set, the image becomes the picture and the large icon is
                    // added by applyBigPictureIcon.
                    if (!largeIconUrl.isBlank()) {
                        applyBigPictureIcon(notificationBuilder, largeIconUrl, titleText, bodyText, logo)

                    } else {
                        // Without a large icon, the image alone goes into an EkycResultCallback
                        // style, with a null picture if the bitmap could not be loaded.
                        val notificationStyle = EkycResultCallback()
                        notificationStyle.bigContentTitle = AuthCallback.limitCharSequenceLength(titleText)
                        notificationStyle.picture =
                            if (logo == null) null else IconCompat.createWithBitmap(logo)
                        notificationBuilder.setStyle(notificationStyle)
                        notificationBuilder.ternaryBuilder(
                            { bodyText.isBlank() },
                            { this },
                            {
                                contentText = AuthCallback.limitCharSequenceLength(bodyText)
                                this
                            }
                        )
                    }
                } catch (e: Exception) {
                    // The failure is reported and the notification is still posted with whatever
                    // content was already set.
                    val err = Exception("Notification exception in Big picture : $imageUrl -- $e")
                    CrashReporter.getInstance().recordException(err)
                }

            } else if (!largeIconUrl.isNullOrBlank()) {
                // No logo is passed here, so applyBigPictureIcon sets only the large icon and
                // falls back to the text style.
                applyBigPictureIcon(notificationBuilder, largeIconUrl, title ?: "", body ?: "")
            } else {
                applyNotificationStyle(notificationBuilder, title ?: "", body ?: "")
            }

            // An advisory_id gives a stable id, so a repeat push for the same advisory replaces
            // its notification; replaceable notifications all share id 0 and replace each other;
            // anything else gets a random id and stacks.
            val notificationId: Int = when {
                data.containsKey("advisory_id") -> {
                    parseIntOrDefault(
                        0,
                        data["advisory_id"] ?: "0"
                    )
                }

                data.containsKey("isReplaceableNotification") -> {
                    0
                }

                else -> {
                    UUID.randomUUID().hashCode()
                }
            }

            val actionsJson = data["actions"]
            var notificationActionsList: List<NotificationActionData>? = null
            // Each action needs both a CTA title and an Android navlink; entries missing either
            // are skipped without a button.
            if (!actionsJson.isNullOrEmpty()) {
                notificationActionsList =
                    BaseApplication.jsonParser
                        .parseList(NotificationActionData::class.java, actionsJson)
                if (!notificationActionsList.isNullOrEmpty()) {
                    val analyticsDataFromFCM = data["analytics_data"]
                    notificationActionsList.forEach { action ->
                        val text = action.cta?.title?.text
                        val navlinkAndroid = action.cta?.request?.navlink?.android
                        if (!text.isNullOrEmpty() && !navlinkAndroid.isNullOrEmpty()) {
                            val pushIntent1 = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(navlinkAndroid)
                            )
                            pushIntent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            pushIntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            pushIntent1.putExtra("from_notification", true)
                            pushIntent1.putExtra("analytics_data", analyticsDataFromFCM)
                            // The id is passed as a Long so the opened screen knows which
                            // notification the button came from.
                            pushIntent1.putExtra("notification_id", notificationId.toLong())

                            // Unlike the tap intent, button intents use the current time as
                            // request code and FLAG_UPDATE_CURRENT.
                            val pendingIntent = PendingIntent.getActivity(
                                applicationContext,
                                System.currentTimeMillis().toInt(),
                                pushIntent1,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )

                            // The CTA text and its PendingIntent are wrapped with a leading 0 and
                            // appended to the builder's action list.
                            val notificationActionCompat = CommonRepository(
                                0,
                                text,
                                pendingIntent
                            )

                            notificationBuilder.actions.add(notificationActionCompat)
                        }
                    }
                }
            }


            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // create notification channel if it's required for API 26+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //Channel ID : String
                //Channel Name : CharSequence
                //Importance of channel: int
                val notificationChannel = NotificationChannel(
                    channelId, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
                // Creating a channel whose id already exists leaves the user's settings for it in
                // place, so running this on every message does not reset them.
                notificationChannel.enableVibration(true)
                notificationManager.createNotificationChannel(notificationChannel)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // All notifications of one product share productName as group key, which ties them
                // to the summary posted below.
                notificationBuilder.groupKey = productName
                notificationBuilder.groupAlertBehavior = 0
            }

            notificationManager.notify(notificationId, notificationBuilder.build())

            // Post a group summary once more than one notification is active.
            if (!disableGrouping && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // activeNotifications counts this app's notifications currently shown: the first
                // push gives 1 and no summary, the second gives 2 and adds one.
                if (notificationManager.activeNotifications.size > 1) {
                    val summaryNotification =
                        AuthCallback(this, channelId)
                    summaryNotification.apply {
                        this.notification.icon = 2131231571
                        priority = 1
                        groupKey = productName
                        groupSummary = true
                        // An empty productName still posts the summary, just without a summary
                        // text style.
                        if(productName.isNotEmpty()) {
                            val summaryStyle = BankListClickListener()
                            summaryStyle.summaryText = AuthCallback.limitCharSequenceLength(productName)
                            summaryStyle.summaryTextSet = true
                            setStyle(summaryStyle)
                        }
                    }
                    // Reposting with the same summaryId replaces the earlier summary instead of
                    // adding another. The tag keeps it apart from untagged notifications with the same id.
                    notificationManager.notify(productName, summaryId, summaryNotification.build())
                }
            }
        }
    }

    /**
     * Runs when Firebase issues a new registration token.
     */
    override fun onNewToken(token: String) {
        // The token reaches the uninstall tracker only when tracking is enabled; otherwise that
        // step is skipped.
        val appsFlyer = if (MixpanelConfigChecker.trackingEnabled) AppsFlyerLib.getInstance() else null

        appsFlyer?.updateServerUninstallToken(applicationContext, token)

        // The worker is scheduled whether or not tracking is enabled.
        FcmTokenSyncWorker.enqueueOneTime(this, "service")
    }

    /**
     * Sets the large icon and, when a logo bitmap is given, a picture style that carries both
     * images; without a logo it falls back to the text style. Load errors are reported here and
     * never reach the caller, so the notification is still posted.
     */
    private fun applyBigPictureIcon(
        notificationBuilder: AuthCallback,
        largeIconUrl: String,
        title: String,
        body: String,
        logo: Bitmap? = null
    ) {
        try {
            val largeIcon = loadBitmapBlocking(applicationContext, largeIconUrl)
            notificationBuilder.setLargeIcon(largeIcon)

            // A null largeIcon is allowed: the picture style is still applied, with an empty
            // bigLargeIcon.
            if (logo != null) {
                val notificationStyle = EkycResultCallback()
                notificationStyle.bigContentTitle = AuthCallback.limitCharSequenceLength(title)
                notificationStyle.picture = IconCompat.createWithBitmap(logo)
                notificationStyle.bigLargeIcon =
                    if (largeIcon == null) null else IconCompat.createWithBitmap(largeIcon)
                notificationStyle.bigLargeIconSet = true
                notificationBuilder.setStyle(notificationStyle)
                notificationBuilder.ternaryBuilder(
                    { body.isBlank() },
                    { this },
                    {
                        contentText = AuthCallback.limitCharSequenceLength(body)
                        this
                    }
                )
            } else {
                // Reached when no logo was passed or it failed to load, so the title and body
                // still show in expanded form.
                applyNotificationStyle(notificationBuilder,title,body)
            }
        } catch (e: Exception) {
            // Only the URL and exception text are recorded; the builder keeps whatever was set
            // before the failure.
            val err = Exception("Notification exception in Large Icon : $largeIconUrl -- $e")
            CrashReporter.getInstance().recordException(err)
        }
    }

    companion object {

        // Applies one of two builder transformations depending on the condition.
        private fun AuthCallback.ternaryBuilder(
            condition: () -> Boolean,
            ifTrue: AuthCallback.() -> AuthCallback,
            ifFalse: AuthCallback.() -> AuthCallback,
        ): AuthCallback = if (condition()) ifTrue() else ifFalse()

        /**
         * Sets a BasketIdObserver style whose expanded title is always set, and whose big text is
         * set only for a non-blank body.
         */
        private fun applyNotificationStyle(
            notificationBuilder: AuthCallback,
            title: String,
            body: String
        ) {
            // For a blank body, bigText is left unset instead of being set to an empty string.
            if (body.isBlank()) {
                val notificationStyle = BasketIdObserver()
                notificationStyle.bigContentTitle = AuthCallback.limitCharSequenceLength(title)
                notificationBuilder.setStyle(notificationStyle)
            } else {
                val notificationStyle = BasketIdObserver()
                notificationStyle.bigContentTitle = AuthCallback.limitCharSequenceLength(title)
                notificationStyle.bigText = AuthCallback.limitCharSequenceLength(body)
                notificationBuilder.setStyle(notificationStyle)
            }
        }
    }
}
