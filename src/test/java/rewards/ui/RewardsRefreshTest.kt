package rewards.ui

import android.content.Intent
import broadcast.LocalBroadcastHelper
import feature.rewards.view.activity.techstars.RewardsHomeActivity
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/**
 * Rewards refresh receiver: after a reward is claimed elsewhere, the app's INTENT_BROADCAST_REWARDS_REFRESH makes
 * the open rewards screen fetch its masthead again, which then counts the new shares.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsRefreshTest {
    @Test
    fun refreshBroadcastReloadsHoldings() {
        val token = Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val home = Screens.follow(Screens.openLink("https://www.app.example/rewards"), "masthead filled") {
            it is RewardsHomeActivity && "₹2,836.90" in Screens.texts(it)
        }

        // the claim the swipe screen sends (3 shares of ITC at ₹452.10)
        val claim = URL(Backend.url + "/api/v1/rewards_v2/card/claim-card/").openConnection() as HttpURLConnection
        claim.requestMethod = "POST"
        claim.doOutput = true
        claim.setRequestProperty("Authorization", "Bearer $token")
        claim.setRequestProperty("Content-Type", "application/json")
        claim.outputStream.use { it.write("""{"card_id":7}""".toByteArray()) }
        assertEquals(200, claim.responseCode)

        LocalBroadcastHelper.getInstance(home).sendBroadcast(Intent("INTENT_BROADCAST_REWARDS_REFRESH"))
        Screens.waitUntil("holdings refreshed") { "₹4,193.20" in Screens.texts(home) }
    }
}
