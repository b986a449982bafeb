package fixeddeposit.ui.explore

import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FdRewardsWebViewTest {
    @Test
    fun rewardsPageOfTheIssuerLoadsAndClosesFromThePage() {
        val token = Screens.signIn()
        // As the route of /investments/fixed-deposit/indCoin-details starts it.
        val screen = Screens.start(FdRewardsWebView::class.java, Intent().putExtra("deeplink_url",
            "https://www.app.example/investments/fixed-deposit/indCoin-details?cin=L65910MH1987PLC042961"))
        val web = shadowOf(screen.binding.fdWebView)
        assertEquals("https://core.fdrewards.example/api/v1/fd/ind-coins/?cin=L65910MH1987PLC042961", web.lastLoadedUrl)
        assertEquals("Bearer $token", web.lastAdditionalHttpHeaders["Authorization"])

        // The page's close button calls the bridge the screen gives it.
        val bridge = web.getJavascriptInterface("Android") as FdRewardsWebView.JsBridge
        bridge.close()
        assertTrue(screen.isFinishing)
    }
}
