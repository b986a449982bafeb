package com.raltanex.common.widgetslistpage.ui

import com.raltanex.android.App
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's Room database keeps what pages tell it to remember: an instrument's page answers with a cacheList entry
 * ("recently_viewed"), stored in the database's user cache; the "recently_viewed" page (its remote config names that
 * key) sends the stored list with its request, and the backend lists those instruments.
 */
@RunWith(RobolectricTestRunner::class)
class RecentlyViewedTest {
    private fun open(page: String, what: String, shown: (List<String>) -> Boolean) =
        Screens.follow(Screens.openLink("https://www.app.example/widget/page?page=$page"), what) {
            it is WidgetsListActivity && shown(Screens.texts(it))
        }

    @Test
    fun aViewedInstrumentIsListedOnTheNextVisit() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val app = BaseApplication.getInstance() as App

        open("recently_viewed", "nothing viewed yet") { "Nothing viewed yet" in it }
        open("stock_depth", "the instrument's page") { "Market depth" in it }
        Screens.waitUntil("the app keeps the instrument in its database") {
            runBlocking(Dispatchers.IO) { app.database2.settingsDao().getRecent(10, "recently_viewed") }
                .map { it.value } == listOf("NSE.INFY")
        }

        open("recently_viewed", "the viewed instrument is listed") {
            it.containsAll(listOf("1 viewed", "Infosys Ltd", "NSE: INFY"))
        }
    }
}
