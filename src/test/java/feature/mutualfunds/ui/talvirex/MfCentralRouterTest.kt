/*
 * Opens the import router link and checks that it hands off straight to the next import step. It
 * must start AddMutualFundActivity with the portfolio tracking deep link, then finish itself.
 */
package feature.mutualfunds.ui.talvirex

import android.content.Intent
import feature.mutualfunds.ui.MfScreens
import feature.mutualfunds.ui.add.AddMutualFundActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MfCentralRouterTest {
    @Test
    fun routerOpensTheNextImportStepAndCloses() {
        Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/mutual-funds/mf-central/router")
        assertEquals(MFCentralTrackingRouterActivity::class.java, screen.javaClass)
        var next: Intent? = null
        Screens.waitUntil("next step opened") { next = Screens.nextStarted(screen); next != null }
        // The user's imports are finished (one updated, one failed): the next step starts a new import.
        assertEquals(AddMutualFundActivity::class.java.name, next!!.component!!.className)
        assertEquals("https://www.app.example/portfolio/track/mf", next!!.getStringExtra("deeplink_url"))
        // isFinishing is true once the router has called finish, so it does not stay behind the
        // screen it started.
        assertTrue(screen.isFinishing)
    }
}
