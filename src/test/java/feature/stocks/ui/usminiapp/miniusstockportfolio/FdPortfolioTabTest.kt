/*
 * Checks the FD tab of home, opened by the fixed-deposit link. After tapping FDs, the tab shows
 * the number of deposits and the first deposit's principal, rate and maturity value.
 */
package feature.stocks.ui.usminiapp.miniusstockportfolio

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The FD portfolio: /investments/fixed-deposit opens home, whose "FDs" tab lists the user's fixed deposits. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class FdPortfolioTabTest {

    @Test
    fun fdTabListsTheUsersFds() {
        Screens.signIn()
        Screens.startApp()
        val home = Screens.follow(Screens.openLink("https://www.app.example/investments/fixed-deposit"), "home") {
            // HomeActivity is matched by its simple class name rather than by type, and only once
            // its FDs tab label is on screen.
            it.javaClass.simpleName == "HomeActivity" && "FDs" in Screens.texts(it)
        }
        Screens.tap(home, "FDs")
        Screens.waitUntil("the user's FDs") { "FDs (4)" in Screens.texts(home) }
        val texts = Screens.texts(home)
        // FD 101: ₹1,00,000 at 8.05% for 24 months, compounded quarterly.
        assertTrue(texts.toString(), texts.containsAll(listOf("Fixed Deposits", "My FDs", "Bajaj Finance", "8.05%",
            "₹1,00,000", "₹1,17,281")))
    }
}
