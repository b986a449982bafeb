/*
 * Walks the broker-connect flow across two activities for a user with one broker pending. The
 * connect step starts the broker's web login, and the test builds that login screen from the
 * captured intent. It then feeds the screen's WebViewClient the app's callback address and hands
 * the login's result back to the connect step. The login intent must be taken before the login
 * screen is built, and the result must be delivered with that same intent for the connect step to
 * mark the broker connected.
 */
package feature.stocks.ui.add.broker

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ConnectBrokerWebViewTest {

    @Test
    fun brokerLoginTokenConnectsTheBroker() {
        Screens.signIn("9876500022") // chose Zerodha and Upstox; Zerodha is connected
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val connect = Screens.follow(Screens.openLink("https://www.app.example/broker_onboarding/?brokers=2"),
            "connect step") { it is BrokerConnectActivity && "Connect Upstox" in Screens.texts(it) }
        Screens.tap(connect, "Connect Upstox")
        var login: Intent? = null
        Screens.waitUntil("broker login opened") { login = Screens.nextStarted(connect); login != null }

        // The broker's web login, which redirects to the app's callback with its request token once the user signs in.
        val web = Screens.start(ConnectBrokerWebViewActivity::class.java, login!!)
        assertTrue(Screens.texts(web).contains("Upstox"))
        val webView = web.findViewById<WebView>(R.id.webView)
        assertEquals("https://login.broker.example/connect/?broker_id=2", shadowOf(webView).lastLoadedUrl)
        // shouldOverrideUrlLoading returns true for the callback, so the web view does not load
        // it; the screen instead finishes with RESULT_OK, as checked next.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView,
            "https://www.app.example/broker/callback?status=success&request_token=UPX7f3a"))
        assertTrue(web.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)

        shadowOf(connect).receiveResult(login, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        Screens.waitUntil("broker connected") { "Upstox connected" in Screens.texts(connect) }
    }
}
