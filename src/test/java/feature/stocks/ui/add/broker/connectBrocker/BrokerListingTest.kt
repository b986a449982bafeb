/*
 * Opens the broker listing from its link, ticks a broker by clicking its row and continues. It
 * checks that the connect step is opened by a view intent whose data carries the chosen broker's
 * id.
 */
package feature.stocks.ui.add.broker.connectBrocker

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.allViews
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrokerListingTest {

    @Test
    fun chosenBrokerIsSavedAndConnectScreenOpens() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/stocks/connect_broker"),
            "brokers listed") { it is BrokerListingActivity && "Zerodha" in Screens.texts(it) }
        assertTrue(Screens.texts(screen).containsAll(listOf("Connect your brokers", "Select your brokers", "Upstox")))

        // The row is the parent of the broker's name label; the click goes to the row, and the
        // wait checks the checkbox inside that same row.
        val row = screen.window.decorView.allViews.first { it is TextView && it.text == "Upstox" }.parent as View
        row.performClick()
        // Polled rather than read once, since the tick may be applied after the click is handled.
        Screens.waitUntil("Upstox ticked") { row.findViewById<CheckBox>(R.id.checkBox).isChecked }
        screen.findViewById<View>(R.id.continueBtn).performClick()

        var next: Intent? = null
        Screens.waitUntil("broker connect opened") { next = Screens.nextStarted(screen); next != null }
        assertEquals("https://www.app.example/broker_onboarding/?brokers=2", next!!.dataString)
    }
}
