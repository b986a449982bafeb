/*
 * Opens the market_status_nav page on a tall screen, waits for the market status to appear, then
 * checks that the nav bar's title and the status are both among the page's texts.
 */
package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class MarketStatusNavPageTest {

    @Test
    fun navBarShowsTheMarketStatus() {
        val page = openWidgetPage("market_status_nav", "Today's movers")
        // The status shows up only after the page opens, so the texts are read after this wait.
        Screens.waitUntil("the market status") { "Market open" in Screens.texts(page) }
        val texts = Screens.texts(page)
        for (text in listOf("Markets", "Market open")) // nav_widget with market_status_widget (its change shows in a ticker view)
            assertTrue("$text in $texts", text in texts)
    }
}
