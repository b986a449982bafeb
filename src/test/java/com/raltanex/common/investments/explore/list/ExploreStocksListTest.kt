/*
 * Opens the top-gainers stock list from a link and checks the first row's name, price and change.
 * The follow condition waits for the total-count line because the rows are read by position after
 * it.
 */
package com.raltanex.common.investments.explore.list

import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreStocksListTest {

    @Test
    fun topGainersListShowsTheStocksWithTheBiggestRiseFirst() {
        Screens.signIn()
        val splash = Screens.startApp()
        // Takes every intent the splash has started before the link is followed.
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/explore/stocks?type=top_gainer_stock"),
            "the stock list") { it is ExploreStocksListActivity && Screens.texts(it).any { t -> t.endsWith("total stocks") } }
        val texts = Screens.texts(screen)
        // The first row is the day's biggest gainer, with its price and change.
        val first = texts.indexOf("17 total stocks") + 1
        assertEquals(listOf("Zomato Ltd", "₹182.4", "▲ 5.36% (₹9.28)"), texts.subList(first, first + 3))
    }
}
