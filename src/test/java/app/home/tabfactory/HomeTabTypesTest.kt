/*
 * Checks that each server-sent tab type under home's "More" tab shows its own fragment and data.
 * moreTabs signs in, opens "More" and returns a local open function. That function clicks the
 * child tab with the exact title, waits for the ViewPager2 to reach it and returns the pager's
 * fragment for that position. The second test uses the Funds tab to check that a pull-to-refresh
 * clears the spinner once data reloads.
 */
package app.home.tabfactory

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.raltanex.common.WebViewFragment
import feature.mutualfunds.ui.portfolio.MutualFundPortfolioFragment
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment
import home.fallback.HomeTabsFragment
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.creditcardPortfolio.CreditCardPortfolioFragment
import ui.home.InsuranceHomeFragment
import valretra.ValreTraFragment

/**
 * Home tabs of each type the server can send (cc-tracking, insurances, mf, in-stocks, valretra, webview), as
 * child tabs of the "More" tab: each shows its own screen with the user's data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class HomeTabTypesTest {
    /** Signs in and opens the home's "More" tab; the answer opens one of its child tabs by title. */
    private fun moreTabs(): (String) -> Fragment {
        Screens.signIn()
        val home = Screens.follow(Screens.launchApp(), "home") {
            it.javaClass.simpleName == "HomeActivity" && "More" in Screens.texts(it)
        } as FragmentActivity
        Screens.tap(home, "More")
        // "Cards" is one child tab's title, so its presence shows the child tab strip has been
        // filled.
        Screens.waitUntil("child tabs") { Screens.texts(home).contains("Cards") }
        // single() fails if home holds no HomeTabsFragment or more than one.
        val more = home.supportFragmentManager.fragments.filterIsInstance<HomeTabsFragment>().single()
        val pager = more.requireView().findViewById<ViewPager2>(R.id.viewpager_home_tab_container)
        val tabs = more.requireView().findViewById<TabLayout>(R.id.tabs_home_tab_container)
        fun open(title: String): Fragment {
            // A tab matches only if its view's texts are exactly the title; single throws if no
            // tab matches or two do.
            val index = (0 until tabs.tabCount).single { Screens.texts(tabs.getTabAt(it)!!.view) == listOf(title) }
            tabs.getTabAt(index)!!.view.performClick()
            // A click only requests selection; waiting for currentItem ensures the pager has moved
            // before its fragment is looked up.
            Screens.waitUntil("$title selected") { pager.currentItem == index }
            // FragmentStateAdapter tags each fragment "f" plus its item id, which by default is
            // the position, so "f$index" finds the selected tab's fragment.
            return more.childFragmentManager.findFragmentByTag("f$index")!!
        }
        // Returning the function reference lets a test open several tabs after a single sign-in
        // and home launch.
        return ::open
    }

    /**
     * Waits until the fragment's own view holds all the given texts, in any order.
     */
    private fun shows(tab: Fragment, vararg texts: String) =
        Screens.waitUntil("${tab.javaClass.simpleName} filled") { Screens.texts(tab.requireView()).containsAll(texts.toList()) }

    @Test
    fun eachTabTypeShowsItsScreen() {
        val open = moreTabs()
        // The tabs are opened one after another on the same home, and each open waits for its own
        // selection first.
        open("Cards").let { assertTrue(it is CreditCardPortfolioFragment); shows(it, "Total due on 2 cards", "₹60,850", "Axis Bank Magnus") }
        open("Cover").let { assertTrue(it is InsuranceHomeFragment); shows(it, "2 policies", "Term cover", "₹1.5Cr") }
        open("Funds").let { assertTrue(it is MutualFundPortfolioFragment); shows(it, "Current value", "Invested ₹20,500 in 3 funds") }
        open("Stocks").let { assertTrue(it is StockDetailFragment); shows(it, "HDFC Bank Ltd", "Infosys Ltd", "Zomato Ltd") }
        open("Save").let { assertTrue(it is ValreTraFragment); shows(it, "Daily savings", "5 deposits | ₹650 saved") }
        open("Guide").let { tab ->
            assertTrue(tab is WebViewFragment)
            val web = tab.requireView().findViewById<WebView>(R.id.webView)
            // lastLoadedUrl stays null until the fragment has called loadUrl.
            Screens.waitUntil("page loading") { shadowOf(web).lastLoadedUrl != null }
            // A prefix check, so query parameters may follow the article path.
            assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("https://www.app.example/articles/getting-started"))
        }
    }

    @Test
    fun fundsTabStopsTheRefreshSpinnerOncePulledToRefresh() {
        // The cast fails at once if the Funds title maps to another fragment type.
        val funds = moreTabs()("Funds") as MutualFundPortfolioFragment
        shows(funds, "Invested ₹20,500 in 3 funds")
        // A swipe shows the spinner, then calls the layout's listener.
        val refresh = funds.requireView() as SwipeRefreshLayout
        refresh.isRefreshing = true
        // Calling onRefresh directly after setting isRefreshing stands in for the swipe gesture.
        funds.onRefresh()
        shows(funds, "Current value", "Invested ₹20,500 in 3 funds")
        // The fragment must have turned the spinner off once the reload finished.
        assertFalse(refresh.isRefreshing)
    }
}
