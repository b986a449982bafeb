package app.home

import android.Manifest
import com.raltanex.android.ui.home.HomeActivity
import kotlinx.coroutines.runBlocking
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Notification-permission nudge: with notifications turned off for good, home shows the reminder sheet from
 * remote config `notification_permission_ui_config`; "Not now" closes it.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationNudgeTest {
    @Test
    fun permanentlyDeniedNotificationsShowTheReminder() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val home = Screens.follow(Screens.openLink("https://www.app.example/dashboard"), "home") {
            it is HomeActivity
        } as HomeActivity
        // home reads the nudge's config; the app asks for the permission
        runBlocking { NotificationPermissionConfigLoader(home.viewModel).load() }
        Screens.waitUntil("config read") { home.viewModel.reminderLive.value != null }
        // the device answers: denied, and not to be asked again
        home.notificationPermissionCallback.onPermissionDenied(Manifest.permission.POST_NOTIFICATIONS, true)
        Screens.waitUntil("nudge shown") { "Turn on notifications" in Screens.dialogTexts() }
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().containsAll(listOf(
            "Never miss an update", "Order updates, SIP reminders and price alerts", "Not now", "Open settings")))

        val sheet = home.supportFragmentManager.findFragmentByTag(NotificationPermissionReminderSheet::class.java.simpleName)!!
        val notNow = sheet.requireView().findViewById<android.widget.TextView>(`in`.raltanex.R.id.not_now_button)
        Screens.clickable(notNow).performClick()
        Screens.waitUntil("nudge closed") { !sheet.isAdded }
    }
}
