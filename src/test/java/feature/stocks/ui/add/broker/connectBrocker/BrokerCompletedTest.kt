/*
 * Signs in as a user with one of two chosen brokers connected and opens the onboarding-completed
 * screen. It checks each broker's status and the count. It then taps the pending button and checks
 * that the connect screen is started with the pending broker's link in its deeplink_url extra.
 */
package feature.stocks.ui.add.broker.connectBrocker

import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class BrokerCompletedTest {

    @Test
    fun doneScreenShowsEachBrokersStatusAndConnectsThePendingOne() {
        Screens.signIn("9876500022") // chose Zerodha and Upstox; Zerodha is connected
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/broker_onboarding_completed/"),
            "brokers' status") { it is BrokerCompletedActivity && "1 of 2 brokers connected" in Screens.texts(it) }
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(listOf("Zerodha", "Connected", "Upstox", "Pending")))

        Screens.tap(screen, "Connect pending brokers")
        var next: Intent? = null
        Screens.waitUntil("stocks opened") { next = Screens.nextStarted(screen); next != null }
        // The connect screen for the broker still pending.
        assertEquals(BrokerConnectActivity::class.java.name, next!!.component?.className)
        // The same link the connect tests open, whose screen offers to connect the broker still
        // pending.
        assertEquals("https://www.app.example/broker_onboarding/?brokers=2", next!!.getStringExtra("deeplink_url"))
    }
}
