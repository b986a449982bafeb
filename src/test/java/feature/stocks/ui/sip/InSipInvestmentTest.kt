package feature.stocks.ui.sip

import android.os.Looper
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/**
 * A stock SIP from its link: the SIP form shows the stock's page from the backend (its name, the default amount of
 * one share's worth, the first SIP date); the user adds ₹500 with the quick-fill bubble and taps "Start SIP"; the
 * backend registers the SIP of that amount and the form shows its answer.
 */
/**
 * Signs in, starts the app, opens the stock SIP link for [ticker] and waits until the form shows the stock's [name] and
 * its default [amount].
 */
fun openStockSip(ticker: String, name: String, amount: String): InSipInvestmentActivity {
    Screens.signIn()
    Screens.startApp()
    val screen = Screens.follow(
        Screens.openLink("https://www.app.example/investments/indstocks/explore/sip?ticker=$ticker&source=explore"),
        "stock SIP"
    ) { it is InSipInvestmentActivity }
    Screens.waitUntil("SIP form shown") {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the form's short wait before it asks
        Screens.texts(screen).containsAll(listOf(name, amount, "Start SIP"))
    }
    return screen as InSipInvestmentActivity
}

@RunWith(RobolectricTestRunner::class)
class InSipInvestmentTest {

    @Test
    fun startingAStockSipRegistersItWithTheBackend() {
        val screen = openStockSip("RELIANCE", "Reliance Industries Ltd", "2900")
        val shown = Screens.texts(screen)
        assertTrue(shown.toString(), shown.none { it in listOf("Title", "Submit", "Amount", "Subtitle", "Chart",
            "Yearly option", "Quarterly option", "First switch", "Cb ind single tnc", "Custom rupee currency") })
        Screens.tap(screen, "+ ₹500")
        Screens.waitUntil("amount raised") { "3400" in Screens.texts(screen) }
        Screens.tap(screen, "Start SIP")
        Screens.waitUntil("SIP registered") { "Monthly SIP of ₹3,400 in RELIANCE registered" in Screens.texts(screen) }
        val sips = URL(Backend.url + "/stub/insip/sips").readText()
        assertTrue(sips, "\"symbol\": \"RELIANCE\", \"amount\": 3400" in sips)
    }

    @Test
    fun editingTheAmountKeepsTheSipFormOpen() {
        val screen = openStockSip("RELIANCE", "Reliance Industries Ltd", "2900")
        Screens.tap(screen, "+ ₹500")
        Screens.waitUntil("amount raised") { "3400" in Screens.texts(screen) }
        assertTrue("the SIP form closed on an amount edit", !screen.isFinishing)
    }
}
