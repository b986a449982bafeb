package com.raltanex.common.widgetslistpage.ui

import android.view.View
import android.view.ViewGroup
import app.widget.carousel.ContentCarousalView
import androidx.fragment.app.FragmentActivity
import app.investments.stockdetail.MiniAppDetailInfoBottomSheet
import `in`.raltanex.R
import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.raltanex.common.indwidget.indstocks.views.MyStocksItemCardWidgetView
import org.junit.Assert.assertFalse
import androidx.core.view.allViews

/** The market_widgets page: stock widgets drawn on a widget page, and the content carousel's share and info icons. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class MarketWidgetsPageTest {
    @Test
    fun stockWidgetsShowTheirTextsAndTheEmptyViewCtaOpensItsPage() {
        val page = openWidgetPage("market_widgets", "Market ideas")
        val texts = Screens.texts(page)
        for (text in listOf(
            "No stocks in your watchlist", "Add stocks to follow their prices", "Explore stocks", // ind_stock_empty_view_widget
            "Your stocks",                                                                        // stock_dashboard_masthead_widget
            "Technical analysis", "Signals for today", "1 day", "1 week", "Moving averages",      // technical_analysis_widget
            "SMA 20", "Bullish", "Based on daily closing prices", "Show all indicators",
            "See full analysis",                                                                  // ind_stock_analysis_button_widget
            "Infosys Ltd"))                                                                       // my_stock_item_widget
            assertTrue("$text in $texts", text in texts)
        // Collapsed, the analysis shows only its minimum of indicators; the stock row without a footer shows no nudge.
        assertTrue(texts.toString(), "SMA 50" !in texts && "Nudge" !in texts)

        // The empty view's CTA runs through the page's own CTA handling: its link opens the help centre.
        Screens.tap(page, "Explore stocks")
        Screens.follow(page, "the help centre") { it !== page && "Payments and refunds" in Screens.texts(it) }
    }

    @Test
    fun holdingsWidgetShowsTheSelectedOptionAndSwitches() {
        val page = openWidgetPage("market_widgets", "Market ideas")
        var texts = Screens.texts(page)
        for (text in listOf("Stocks", "Funds", "Your top stock holdings", "Tata Steel", "32% of your stocks", "Infosys"))
            assertTrue("$text in $texts", text in texts)
        assertTrue("Nifty 50 Index Fund" !in texts)
        Screens.tap(page, "Funds")
        Screens.waitUntil("the funds option") { "Nifty 50 Index Fund" in Screens.texts(page) }
        texts = Screens.texts(page)
        assertTrue(texts.toString(), "Your top fund holdings" in texts && "Tata Steel" !in texts)
    }

    @Test
    fun carouselShareAndInfoIconsRunTheirActions() {
        val page = openWidgetPage("market_widgets", "Market ideas")
        fun find(v: View): View? = if (v is ContentCarousalView) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val carousel = find(page.window.decorView)!!
        carousel.findViewById<View>(R.id.ivShareIcon).performClick()
        var chooser: Intent? = null
        Screens.waitUntil("the share sheet") { chooser = Screens.nextStarted(page); chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val sent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Market ideas from the research desk: start a SIP from 100 a month", sent.getStringExtra(Intent.EXTRA_TEXT))

        carousel.findViewById<View>(R.id.ivInfoIcon).performClick()
        Screens.waitUntil("the info sheet") {
            val sheet = (page as FragmentActivity).supportFragmentManager
                .findFragmentByTag(MiniAppDetailInfoBottomSheet::class.java.simpleName)
            sheet?.view?.let { "About SIPs" in Screens.texts(it) && "Monthly investing" in Screens.texts(it) } == true
        }
    }

    @Test
    fun stockRowReboundForACardWithoutCtaNoLongerOpensThePreviousCardsLink() {
        val page = openWidgetPage("market_widgets", "Market ideas")
        val shown = page.window.decorView.allViews.filterIsInstance<MyStocksItemCardWidgetView>().toList()
        // Wipro Ltd's card has a primary CTA (it opens the help centre); Infosys Ltd's card has none.
        val wipro = shown.first { it.data?.data?.cta?.primary != null }
        val infosys = shown.first { it.data?.data?.cta?.primary == null }
        assertTrue(wipro.binding.root.hasOnClickListeners())
        while (Screens.nextStarted(page) != null) Unit

        // Wipro's row view is rebound for the Infosys card, as a recycled row is; a tap on it must not run Wipro's CTA.
        wipro.render(infosys.data!!)
        wipro.binding.root.performClick()
        val opened = runCatching {
            Screens.waitUntil("a page opened", 3_000) { Screens.nextStarted(page) != null }
        }.isSuccess
        assertFalse("the rebound row still opened the previous card's link", opened)
    }
}
