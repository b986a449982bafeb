package app.widgetslist2

import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's first tab, the dashboard: the widget feed of the dashboardV4 page, filled with the signed-in user's name. */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {
    @Test
    fun dashboardTabShowsTheUsersFeed() {
        Screens.signIn()
        val home = Screens.follow(Screens.launchApp(), "home") { it.javaClass.simpleName == "HomeActivity" }
        Screens.waitUntil("the dashboard feed") {
            Screens.texts(home).containsAll(listOf("Welcome, Asha", "Your investments, payments and savings in one place"))
        }
    }
}
