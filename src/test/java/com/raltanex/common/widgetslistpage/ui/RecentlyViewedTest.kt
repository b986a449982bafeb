package com.raltanex.common.widgetslistpage.ui

import android.content.Intent
import app.data.coroutines.CommonRepository
import com.raltanex.android.App
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import splash.SplashActivity

/**
 * The app's Room database keeps what pages tell it to remember: an instrument's page answers with a cacheList entry
 * ("recently_viewed"), stored in the database's user cache; the "recently_viewed" page (its remote config names that
 * key) sends the stored list with its request, and the backend lists those instruments.
 */
@RunWith(RobolectricTestRunner::class)
class RecentlyViewedTest {
    private fun open(page: String) = Screens.start(WidgetsListActivity::class.java,
        Intent().putExtra("deeplink_url", "https://www.app.example/widget/page?page=$page"))

    @Test
    fun aViewedInstrumentIsListedOnTheNextVisit() {
        Screens.signIn()
        Screens.start(SplashActivity::class.java)
        val app = BaseApplication.getInstance() as App
        Screens.waitUntil("the remote config is fetched") { CommonRepository.getInstance(app).isFetched }

        val before = open("recently_viewed")
        Screens.waitUntil("nothing viewed yet") { "Nothing viewed yet" in Screens.texts(before) }

        val stock = open("stock_depth")
        Screens.waitUntil("the instrument's page") { "Market depth" in Screens.texts(stock) }
        Screens.waitUntil("the app keeps the instrument in its database") {
            runBlocking(Dispatchers.IO) { app.database2.settingsDao().getRecent(10, "recently_viewed") }
                .map { it.value } == listOf("NSE.INFY")
        }

        val after = open("recently_viewed")
        Screens.waitUntil("the viewed instrument is listed") {
            Screens.texts(after).containsAll(listOf("1 viewed", "Infosys Ltd", "NSE: INFY"))
        }
    }
}
