/*
 * Opens the portfolio tracking status link and checks that it lands on JalraZoStatusActivity. It
 * waits for the connected email's request to load, then expects both the request's updated state
 * and its initiated step to be listed.
 */
package feature.mutualfunds.ui.talvirex.status

import feature.mutualfunds.ui.MfScreens
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackingStatusTest {
    @Test
    fun trackingStatusShowsEachImportRequest() {
        Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/portfolio/track/mf/status")
        assertEquals(JalraZoStatusActivity::class.java, screen.javaClass)
        // Waiting for the email address keeps the later checks from running before the request is
        // shown.
        Screens.waitUntil("status") { "asha.rao@mail.example" in Screens.texts(screen) }
        // The connected email's request, expanded with its steps.
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Portfolio Updated", "Portfolio update Initiated")))
    }
}
