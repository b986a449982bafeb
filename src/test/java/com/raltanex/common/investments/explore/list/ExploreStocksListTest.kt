package com.raltanex.common.investments.explore.list

import android.content.Intent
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
        val screen = Screens.start(
            ExploreStocksListActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/explore/stocks?type=top_gainer_stock"),
        )
        Screens.waitUntil("the stock list") { Screens.texts(screen).any { it.endsWith("total stocks") } }
        val texts = Screens.texts(screen)
        // The first row is the day's biggest gainer, with its price and change.
        val first = texts.indexOf("17 total stocks") + 1
        assertEquals(listOf("Zomato Ltd", "₹182.4", "▲ 5.36% (₹9.28)"), texts.subList(first, first + 3))
    }
}
