/*
 * Starts the redemption 2FA screen directly for basket 9001 and checks its web view loads the
 * exchange page with that basket. It then feeds the app's completion URL to the web view client.
 * The screen must close with RESULT_OK.
 */
package feature.payment.ui.redeem.twofa

import android.app.Activity
import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TwoFATest {

    @Test
    fun redemptionIsAuthorisedWhenTheExchangePageReturnsToTheApp() {
        Screens.signIn()
        // The basket id goes in as a string extra under KEY_BASKET_ID.
        val activity = Screens.start(TwoFAActivity::class.java, Intent().putExtra("KEY_BASKET_ID", "9001"))
        val webView = shadowOf(activity.binding.webView)
        Screens.waitUntil("the exchange's page") { webView.lastLoadedUrl != null }
        // lastLoadedUrl is the URL the screen last handed to its web view.
        assertEquals("https://exchange-2fa.example/authorise/?basket_id=9001", webView.lastLoadedUrl)
        assertTrue(Screens.texts(activity).toString(), "Authorise your redemption" in Screens.texts(activity))

        // The exchange's page, once the user has authorised, sends the web view back to the app's loopback address.
        webView.webViewClient.shouldOverrideUrlLoading(activity.binding.webView,
            "https://www.app.example/redeem/2fa-complete?basket_id=9001")
        Screens.waitUntil("the 2FA screen closed") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
