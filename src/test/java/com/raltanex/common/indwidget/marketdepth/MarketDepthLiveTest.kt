package com.raltanex.common.indwidget.marketdepth

import app.data.coroutines.CommonRepository
import com.raltanex.common.widgetslistpage.ui.WidgetsListActivity
import com.raltanex.core.BaseApplication
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A market depth widget on a widget page: its socket client connects to the price server the remote config names and
 * subscribes to the widget's websocket_path; the exchange feed's depth for the instrument (order book 670 bid / 440
 * ask, best bid 1520.50 / ask 1521.00) shows on screen.
 */
@RunWith(RobolectricTestRunner::class)
class MarketDepthLiveTest {
    @Test
    fun theFeedsDepthShowsOnThePage() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val config = CommonRepository.getInstance(BaseApplication.getInstance())
        Screens.waitUntil("the remote config names the price server") { config.configValueHolder != null }

        val page = Screens.follow(Screens.openLink("https://www.app.example/widget/page?page=stock_depth"),
            "the page shows the market depth") { it is WidgetsListActivity && "Market depth" in Screens.texts(it) }
        Screens.waitUntil("the feed's depth reaches the widget", 30_000) {
            Screens.texts(page).containsAll(listOf("670", "440", "60.36%", "39.64%", "1520.50", "1521.00"))
        }
    }
}
