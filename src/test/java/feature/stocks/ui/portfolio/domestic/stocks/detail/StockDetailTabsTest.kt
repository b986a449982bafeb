/*
 * Reaches the stock page through openStockPage and checks the Overview tab's widgets. It clicks
 * the Analysis tab and checks its analyst, holdings, peer and performance widgets. It then opens
 * the analyst ratings sheet from the first widget's info icon. The tab fragment and the sheet are
 * both found by walking nested child fragment managers, and the sheet sits one level deeper.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import app.investments.stockdetail.MiniAppDetailInfoBottomSheet
import app.rennenor.ui.RenneNorViewHolder
import com.google.android.material.tabs.TabLayout
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StockDetailTabsTest {

    @Test
    fun stockPageTabsShowTheirWidgetsAndTheAnalystInfoOpens() {
        val screen = openStockPage()

        // Overview tab (selected first): company info, price stats and the user's holding of the stock.
        Screens.waitUntil("the overview tab's widgets") { Screens.texts(screen).contains("Your holding") }
        val overview = Screens.texts(screen)
        // The holding value ₹16,218.00 is 10 shares times ₹1,621.80, the same amount as today's
        // high.
        assertTrue(overview.toString(), overview.containsAll(listOf("Overview", "Analysis", "Sector", "Banking",
            "Price stats", "Prev. close", "₹1,614.53", "Today's high", "₹1,621.80", "Shares", "10", "₹16,218.00")))

        // The user taps the Analysis tab.
        val tabs = screen.findViewById<TabLayout>(R.id.exploreTabLayout)
        // The tab at index 1 is the Analysis tab; the next wait confirms this by its widget title.
        tabs.getTabAt(1)!!.view.performClick()
        Screens.waitUntil("the analysis tab's widgets") { Screens.texts(screen).contains("What analysts say") }
        val analysis = Screens.texts(screen)
        // The performance figures follow from the overview's prices: 1,621.80 − 1,614.53 = +7.27,
        // and 7.27 / 1,614.53 ≈ +0.45%.
        assertTrue(analysis.toString(), analysis.containsAll(listOf("What analysts say", "38 analysts", "Buy",
            "31 analysts", "Analyst recommendation", "Buy by 31 of 38 analysts", "Institutional holdings", "FIIs",
            "47.8%", "Peer comparison", "ICICI Bank Ltd", "Performance", "Today", "+0.45%", "+₹7.27")))

        // Its info icon opens the analyst ratings sheet.
        val analysisTab = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<StockDetailTabFragment>().first { it.tabKey == "1" }
        // The Analysis tab's fragment is chosen by tabKey "1", matching the index clicked above.
        // Position 0 of its recycler must hold a RenneNorViewHolder, or the cast fails.
        val expertSay = analysisTab.binding!!.recyclerView.findViewHolderForAdapterPosition(0) as RenneNorViewHolder
        expertSay.binding.headerLayout.infoIcon.performClick()
        // This is assigned inside the wait, so the sheet found on the final poll is the one read
        // afterwards.
        var sheet: MiniAppDetailInfoBottomSheet? = null
        Screens.waitUntil("the analyst ratings sheet") {
            // The sheet lies two child levels below the activity's fragments, one flatMap deeper
            // than the tab search. firstOrNull keeps the poll going until the sheet is added.
            sheet = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MiniAppDetailInfoBottomSheet>().firstOrNull()
            // The sheet counts as open only once its dialog window shows the title. A null
            // anywhere along the chain makes the check false.
            sheet?.dialog?.window?.decorView?.let { Screens.texts(it).contains("About analyst ratings") } == true
        }
        assertTrue(Screens.texts(sheet!!.dialog!!.window!!.decorView).contains("38 analysts cover HDFC Bank Ltd"))
    }
}
