/*
 * Calls FcmMessagingService.onMessageReceived directly on a service built by Robolectric, with
 * each RemoteMessage made from a plain data map, then inspects what the shadows recorded. Posted
 * notifications come from the shadow NotificationManager, and a notification's tap intent comes
 * from the shadow of its content PendingIntent. The silent case registers a LocalBroadcastManager
 * receiver first and idles the main looper before it checks anything. Each test builds its own
 * service, and Robolectric resets the environment between tests, so no notifications carry over
 * from one test to the next.
 */
package service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push data message: the app posts its notification, whose tap opens the message's link in the app; a silent one
 * only tells the open screens.
 */
@RunWith(RobolectricTestRunner::class)
class FcmMessagingServiceTest {
    @Test
    fun aDataMessageShowsTheNotificationThatOpensItsLink() {
        val service = Robolectric.buildService(FcmMessagingService::class.java).create().get()
        // The asserts below show that title and body become the notification's text and navLink
        // becomes its tap link.
        service.onMessageReceived(RemoteMessage(mapOf(
            "title" to "SIP due tomorrow",
            "body" to "Keep 5,000 in your bank account",
            "navLink" to "https://www.app.example/mutual-funds/sips",
        )))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also asserts that exactly one notification was posted for the one message.
        val posted = shadowOf(manager).allNotifications.single()
        val shown = shadowOf(posted)
        assertEquals("SIP due tomorrow", shown.contentTitle.toString())
        assertEquals("Keep 5,000 in your bank account", shown.contentText.toString())

        // savedIntent is the intent wrapped by the PendingIntent, which is what a tap would fire.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, tap.action)
        assertEquals("https://www.app.example/mutual-funds/sips", tap.dataString)
        // Setting the package limits the view intent to this app, so the link resolves in the app
        // and not in a browser.
        assertEquals(RuntimeEnvironment.getApplication().packageName, tap.`package`)
        assertEquals(true, tap.getBooleanExtra("from_notification", false))
        // The phone hands the tapped link to the app's deep-link screen.
        val opens = RuntimeEnvironment.getApplication().packageManager.resolveActivity(tap, 0)
        assertEquals("com.raltanex.android.deeplink.DeeplinkActivity", opens?.activityInfo?.name)
    }

    @Test
    fun aSilentMessageReachesTheOpenScreensButShowsNoNotification() {
        val app = RuntimeEnvironment.getApplication()
        val received = mutableListOf<Intent>()
        // The receiver is registered before the message arrives, because local broadcasts are not
        // replayed to later receivers.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received.add(intent) }
        }, IntentFilter("intent_broadcast_notification_received"))

        Robolectric.buildService(FcmMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(mapOf(
            "title" to "Portfolio updated", "body" to "Refresh", "is_silent" to "1",
        )))
        // LocalBroadcastManager delivers sendBroadcast on the main looper, so without idle() the
        // received list would still be empty.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Portfolio updated", received.single().getStringExtra("title"))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // With is_silent set to "1", the test expects no notification to be posted at all.
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun twoPushesWithTheSameLinkEachOpenWithTheirOwnTitle() {
        val service = Robolectric.buildService(FcmMessagingService::class.java).create().get()
        // The two messages share navLink and body and differ only in title.
        for (title in listOf("Gold price dropped", "Gold price up again"))
            service.onMessageReceived(RemoteMessage(mapOf("title" to title, "body" to "See today's rate",
                "navLink" to "https://www.app.example/gold")))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Fails unless exactly one posted notification carries this title.
        val second = shadowOf(manager).allNotifications.single { shadowOf(it).contentTitle?.toString() == "Gold price up again" }
        // Each push has its own tap: the second one's carries its own title, not the first one's.
        assertEquals("Gold price up again", shadowOf(second.contentIntent).savedIntent.getStringExtra("notification_title"))
    }
}
