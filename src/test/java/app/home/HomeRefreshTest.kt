package app.home

import android.content.Intent
import android.os.Looper
import broadcast.LocalBroadcastHelper
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Home's refresh broadcast (HomeBroadcastReceiver): after another screen changes the user's data and sends
 * "intent_refresh_dashboard_cards", home reloads its loaded tabs a second later; the rewards tab shows the new worth.
 */
@RunWith(RobolectricTestRunner::class)
class HomeRefreshTest {
    @Test
    fun refreshBroadcastReloadsTheOpenTabs() {
        val token = Screens.signIn()
        val home = Screens.follow(Screens.launchApp(), "home") {
            it.javaClass.simpleName == "HomeActivity" && "Rewards" in Screens.texts(it)
        }
        Screens.tap(home, "Rewards")
        Screens.waitUntil("rewards tab") { "₹2,836.90" in Screens.texts(home) }

        // a reward claimed elsewhere (3 shares of ITC at ₹452.10)
        val claim = URL(Backend.url + "/api/v1/rewards_v2/card/claim-card/").openConnection() as HttpURLConnection
        claim.requestMethod = "POST"
        claim.doOutput = true
        claim.setRequestProperty("Authorization", "Bearer $token")
        claim.setRequestProperty("Content-Type", "application/json")
        claim.outputStream.use { it.write("""{"card_id":7}""".toByteArray()) }
        assertEquals(200, claim.responseCode)

        LocalBroadcastHelper.getInstance(home).sendBroadcast(Intent("intent_refresh_dashboard_cards"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))  // home waits a second for more broadcasts
        Screens.waitUntil("tabs refreshed") { "₹4,193.20" in Screens.texts(home) }
    }
}
