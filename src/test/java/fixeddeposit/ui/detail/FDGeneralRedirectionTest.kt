package fixeddeposit.ui.detail

import android.content.Intent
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
        // As the route of /investments/fixedDeposit/generalRedirection/ starts it; booking 502 waits for its nominee.
        val screen = Screens.start(FDGeneralRedirectionActivity::class.java, Intent().putExtra("deeplink_url",
            "https://www.app.example/investments/fixedDeposit/generalRedirection/?lead_id=502&module_code=FD&action_code=RESUME"))
        Screens.waitUntil("nominee step routed") {
            NavigationState.baseUrl?.contains("/fd/add-nominee?lead_id=502&source=fd") == true
        }
        assertTrue(screen.isFinishing)
    }
}
