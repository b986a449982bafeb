/*
 * Opens a scheme link and checks the fund page: its name, NAV, category, risk, invest buttons and
 * tabs. It then waits two seconds and checks that no dialog is showing.
 */
package feature.mutualfunds.ui.newexplore

import feature.mutualfunds.ui.MfScreens
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FundDetailTest {
    @Test
    fun schemeLinkShowsTheFundWithItsInvestButtons() {
        Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/mutual-funds/scheme/101")
        assertEquals(NewExploreActivity::class.java, screen.javaClass)
        Screens.waitUntil("fund shown") { "Axis Bluechip Fund Direct Growth" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertTrue(texts.containsAll(listOf("58.42", "Large Cap", "Very High risk", "Invest", "Start SIP", "Overview", "Returns")))
        // The page's detail and folio widgets answer: no error dialog on top of it.
        val settled = System.currentTimeMillis() + 2000
        Screens.waitUntil("page settled") { System.currentTimeMillis() > settled }
        // An empty list means no dialog text was shown, so neither widget raised an error dialog.
        assertEquals(emptyList<String>(), Screens.dialogTexts())
    }
}
