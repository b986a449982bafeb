/*
 * Opens an STP order link naming a source fund, a target fund and a folio. It checks that the plan
 * form shows the target fund and six monthly transfers of 1000. It then taps Continue and expects
 * StpActivity to start again with the review link in its deeplink_url extra.
 */
package feature.mutualfunds.ui.stp

import android.content.Intent
import feature.mutualfunds.ui.MfScreens
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StpTest {
    @Test
    fun stpLinkShowsTheTransferPlanAndContinuesToItsReview() {
        Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/mutual-funds/stp/order" +
            "?from_fund_id=102&to_fund_id=103&folio_id=7654321/01&order_type=stp")
        assertEquals(StpActivity::class.java, screen.javaClass)
        Screens.waitUntil("STP form") { "Total amount to transfer" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Axis Small Cap Fund Direct Growth", "Number of transfers", "6",
            "Selected frequency: Monthly", "1000")))
        Screens.tap(screen, "Continue")
        var next: Intent? = null
        Screens.waitUntil("review opened") { next = Screens.nextStarted(screen); next != null }
        assertEquals(StpActivity::class.java.name, next!!.component!!.className)
        // The review link carries amount=6000, six transfers of 1000. It names the folio with
        // folio_no instead of the opening link's folio_id.
        assertEquals("https://www.app.example/mutual-fund/stp/robo?from_fund_id=102&to_fund_id=103&folio_no=7654321/01&amount=6000",
            next!!.getStringExtra("deeplink_url"))
    }
}
