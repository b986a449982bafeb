/*
 * Checks that the general redirection link with action_code RESUME for lead 502 routes to that
 * booking's nominee step. The test waits until NavigationState.baseUrl holds the nominee path with
 * source=fd, then expects the redirection screen to be closing.
 */
package fixeddeposit.ui.detail

import app.navigation.NavigationState
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FDGeneralRedirectionTest {
    @Test
    fun bookingResumesAtTheStepItReached() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        // Booking 502 waits for its nominee.
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/fixedDeposit/" +
            "generalRedirection/?lead_id=502&module_code=FD&action_code=RESUME"), "booking resumed") {
            it is FDGeneralRedirectionActivity
        }
        Screens.waitUntil("nominee step routed") {
            NavigationState.baseUrl?.contains("/fd/add-nominee?lead_id=502&source=fd") == true
        }
        // isFinishing is checked only after the route is set, so the screen must close itself as
        // part of routing.
        assertTrue(screen.isFinishing)
    }
}
