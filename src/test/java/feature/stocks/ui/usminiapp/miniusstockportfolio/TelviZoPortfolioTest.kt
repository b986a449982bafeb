/*
 * Checks the US stocks portfolio inside home, opened by the us-stocks link. The pager page shown
 * must be the portfolio fragment. It must show its masthead, tabs and holdings count, plus the
 * MSFT row's buy price, current price and gain.
 */
package feature.stocks.ui.usminiapp.miniusstockportfolio

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class TelviZoPortfolioTest {

    @Test
    fun portfolioShowsMastheadTabsAndHoldings() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        // /us-stocks opens home (asset_type=usStocksDashboard), with its US stocks tab selected.
        val home = Screens.follow(Screens.openLink("https://www.app.example/us-stocks"), "home") {
            it.javaClass.simpleName == "HomeActivity" && "US Stocks" in Screens.texts(it)
        } as FragmentActivity
        val pager = home.findViewById<ViewPager2>(R.id.view_pager_home)
        // FragmentStateAdapter tags each page fragment with f plus its item id, which by default
        // is the position, so this finds the selected page's fragment.
        fun shown() = home.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")
        Screens.waitUntil("holdings shown") {
            (shown() as? TelviZoPortfolioFragment)?.view?.let { "Microsoft Corp" in Screens.texts(it) } == true
        }

        // Texts are read from the fragment's own view, not the whole activity, so other pager
        // pages cannot satisfy the checks.
        val texts = Screens.texts(shown()!!.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("US Stocks", "My US Stocks", "Transactions", "Add money")))
        // 1 MSFT bought at $400.00, now $410.25 (the AAPL row changes when other tests buy AAPL).
        assertTrue(texts.toString(), texts.containsAll(listOf("Holdings (2)", "Apple Inc", "$400.00", "$410.25", "+$10.25")))
    }
}
