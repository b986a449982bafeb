/*
 * Opens the widgets_b2 page through openWidgetPage and checks it in two independent tests. One
 * reads every text on the page once and checks the expected ones against that snapshot. The other
 * clicks an icon in a list nested inside another list, then waits for the page to show a booked
 * call back.
 */
package com.raltanex.common.widgetslistpage.ui

import android.app.Activity
import android.view.View
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The widgets_b2 page: stock detail and stock input widgets drawn on a widget page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h10000dp")
class StockInfoWidgetsPageTest {
    private fun openPage(): Activity {
        val page = openWidgetPage("widgets_b2", "Shares")
        return page
    }

    @Test
    fun stockInfoWidgetsShowTheirTexts() {
        val page = openPage()
        // One snapshot serves every assertion below, so all of them describe the page as it stood
        // once "Shares" was shown.
        val texts = Screens.texts(page)
        for (text in listOf(
            "Nifty 50 is live",                                                  // live_tick_text_widget
            "Stop loss at", "Below your buy price", "5", "%",                    // percent_selector_widget
            "Shares", "Avg price", "Returns",                                    // stock_detail_user_portfolio_widget
            "Stocks to watch", "Picked by our research desk",                    // cvl_stock_widget
            "22,400 CE", "112.5", "22,400 PE", "96.2", "Strike 22,400",          // option_chain_item_widget
            "Bought 5 shares of Infosys",                                        // ind_stock_transaction_widget
            "Nifty 50", "22,412.3", "+0.4%", "Spot price",                       // option_chain_pin_item_widget
            "Curated baskets", "Ready-made stock sets by theme",                 // top_curated_card_widget
            "Green energy basket",                                               // top_curated_stock_basket_widget
            "Markets are open", "Sensex 73,900", "Nifty 22,412"))                // live_ticker_with_lottie_widget
            // The message carries the whole snapshot, so a failure shows what the page did draw.
            assertTrue("$text in $texts", text in texts)
        for (placeholder in listOf("Block a", "Block b")) assertFalse("$placeholder in $texts", placeholder in texts)
    }

    @Test
    fun companyOwnedRowIconRunsItsCta() {
        val page = openPage()
        // The outer lookup finds the widget whose contentRecycler holds a row with the company
        // text. The inner lookup searches only that widget's own contentRecycler for the row with
        // logo1, so a matching row elsewhere on the page can't be clicked. A missing row stops the
        // test at !!.
        val widget = Screens.rowWith(page.window.decorView, R.id.contentRecycler, "Owned by the Tata group")!!
        Screens.rowWith(widget.findViewById(R.id.contentRecycler), R.id.logo1, "Owned by the Tata group")!!
            .findViewById<View>(R.id.logo1).performClick()
        // The booking shows up later, so the check repeats until its text appears rather than
        // reading once.
        Screens.waitUntil("the icon's call back booking") { "Call back booked" in Screens.texts(page) }
    }
}
