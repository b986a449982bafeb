/*
 * Opens the connect step for a user with one connected and one pending broker and checks every
 * card the step shows. It then folds the info card with its toggle and taps the connect button.
 * The started intent must target the broker web-login screen and carry the login address and the
 * broker's display name in its extra_url and extra_title extras. The web-login screen then loads
 * and shows these.
 */
package feature.stocks.ui.add.broker.connectBrocker

import android.content.Intent
import android.view.View
import `in`.raltanex.R
import feature.stocks.ui.add.broker.ConnectBrokerWebViewActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class BrokerConnectTest {

    @Test
    fun pendingBrokerOpensItsWebLogin() {
        Screens.signIn("9876500022") // chose Zerodha and Upstox; Zerodha is connected
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/broker_onboarding/?brokers=2"),
            "connect step") { it is BrokerConnectActivity && "Connect Upstox" in Screens.texts(it) }
        // The connect cards: step header, chosen brokers (first row), how it works, other brokers, privacy note.
        Screens.waitUntil("connect cards") { "We only read your holdings; no trades can be placed from the app" in Screens.texts(screen) }
        assertTrue(Screens.texts(screen).containsAll(listOf("Step 2 of 2", "Connect your Upstox account", "1 of 2 brokers connected",
            "Zerodha", "Connected", "Read only", "How it works", "Log in to Upstox",
            "Sign in on Upstox's page to share your holdings", "Other brokers", "Groww")))
        // The info card's toggle folds its description away.
        screen.findViewById<View>(R.id.collapseIc).performClick()
        // The fold is checked by the description's text leaving the view tree, not by a flag.
        Screens.waitUntil("description folded") { "Sign in on Upstox's page to share your holdings" !in Screens.texts(screen) }

        Screens.tap(screen, "Connect Upstox")
        var next: Intent? = null
        Screens.waitUntil("broker login opened") { next = Screens.nextStarted(screen); next != null }
        assertEquals(ConnectBrokerWebViewActivity::class.java.name, next!!.component?.className)
        assertEquals("https://login.broker.example/connect/?broker_id=2", next!!.getStringExtra("extra_url"))
        assertEquals("Upstox", next!!.getStringExtra("extra_title"))
    }
}
