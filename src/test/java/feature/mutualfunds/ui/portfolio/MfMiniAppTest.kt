package feature.mutualfunds.ui.portfolio

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import `in`.raltanex.R
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MfMiniAppTest {
    @Test
    fun miniAppShowsTheUsersPortfolio() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        // The MF route opens home with asset_type=mf; home's navigation answer selects its Funds tab (under More).
        val home = Screens.follow(Screens.openLink("https://www.app.example/mutual-funds/portfolio/funds"), "home") {
            it.javaClass.simpleName == "HomeActivity"
        } as FragmentActivity
        val pager = home.findViewById<ViewPager2>(R.id.view_pager_home)
        // The masthead sums the user's three folios (invested 6,000 + 5,500 + 9,000).
        Screens.waitUntil("portfolio summary in the selected tab") {
            home.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")?.view
                ?.let { "Invested \u20b920,500 in 3 funds" in Screens.texts(it) } == true
        }
    }
}
