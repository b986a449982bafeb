package app.investments.stockdetail

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.raltanex.R
import feature.stocks.ui.portfolio.domestic.StocksPortfolioMiniAppActivity
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The stocks portfolio's explore tab shows the catalog's v1_mini_app_explore_widget as a list: its search
 * (explore_search_type_widget), info banner (explore_info_banner_widget) and bottom CTAs (explore_bottom_cta_widget).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class StocksExploreTabTest {
    @Test
    fun exploreTabShowsSearchBannerAndBottomCtasAndTheFaqCtaOpensHelp() {
        Screens.signIn()
        val screen = Screens.start(StocksPortfolioMiniAppActivity::class.java, Intent().putExtra("selectedTabPosition", 1))
        Screens.waitUntil("the explore search") {
            screen.findViewById<TextView>(R.id.etSearch)?.hint?.toString() == "Search among 17 stocks"
        }
        // The user scrolls down the explore list to the banner, then to the bottom CTAs.
        val list = screen.findViewById<RecyclerView>(R.id.allExploreList)
        list.scrollToPosition(1)
        Screens.waitUntil("the markets banner") {
            Screens.texts(screen).let { "Markets today" in it && it.any { t -> t.startsWith("NIFTY 50 is up 0.52%") } }
        }
        list.scrollToPosition(2)
        Screens.waitUntil("the bottom CTAs") { Screens.texts(screen).containsAll(listOf("View all 17 stocks", "Stock FAQs")) }

        Screens.tap(screen, "Stock FAQs")
        var next: Intent? = null
        Screens.waitUntil("the help centre link opened") { Screens.nextStarted(screen)?.also { next = it } != null }
        assertTrue(next!!.toUri(0), "page=help_centre" in next!!.toUri(0))
    }
}
