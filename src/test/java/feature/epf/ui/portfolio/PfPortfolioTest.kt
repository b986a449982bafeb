/*
 * Robolectric test that follows the EPF link to PfPortfolioActivity and waits for the UAN to show.
 * It checks three short-form values, then taps refresh and waits for the refresh confirmation
 * sheet.
 */
package feature.epf.ui.portfolio

import epf.RefreshSuccessBottomSheet
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** EPF portfolio (route /investments/epf): the UAN's value and shares, and a manual refresh request. */
@RunWith(RobolectricTestRunner::class)
class PfPortfolioTest {
    @Test
    fun epfShowsValueAndSharesAndRefreshIsConfirmed() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/epf"), "the EPF overview") {
            // The UAN text appearing marks the portfolio data as loaded.
            it is PfPortfolioActivity && "100912345678" in Screens.texts(it)
        } as PfPortfolioActivity
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(listOf("₹11.91L", "₹7.3L", "₹2.22L")))

        screen.findViewById<android.view.View>(R.id.refreshPortfolio).performClick()
        Screens.waitUntil("the refresh confirmation") {
            // The sheet is found by a tag equal to its class's simple name, so the check passes
            // only while a fragment with that tag is attached.
            screen.supportFragmentManager.findFragmentByTag(RefreshSuccessBottomSheet::class.java.simpleName) != null
        }
    }
}
