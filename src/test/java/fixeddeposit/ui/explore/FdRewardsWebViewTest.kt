/*
 * Opens the rewards page for a company identifier by link and checks what the WebView in
 * FdRewardsWebView loads. It must load the rewards API address with that cin and send the
 * signed-in token as a Bearer Authorization header. The test then calls the JsBridge registered
 * under the name Android, as the page would, and expects the screen to finish.
 */
package fixeddeposit.ui.explore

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
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink(
            "https://www.app.example/investments/fixed-deposit/indCoin-details?cin=L65910MH1987PLC042961"), "rewards page") {
            it is FdRewardsWebView
        } as FdRewardsWebView
        val web = shadowOf(screen.binding.fdWebView)
        assertEquals("https://core.fdrewards.example/api/v1/fd/ind-coins/?cin=L65910MH1987PLC042961", web.lastLoadedUrl)
        // token is the value signIn returned; a missing header yields null and fails the
        // comparison.
        assertEquals("Bearer $token", web.lastAdditionalHttpHeaders["Authorization"])

        // The page's close button calls the bridge the screen gives it.
        val bridge = web.getJavascriptInterface("Android") as FdRewardsWebView.JsBridge
        bridge.close()
        assertTrue(screen.isFinishing)
    }
}
