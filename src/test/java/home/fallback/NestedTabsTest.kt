package home.fallback

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.raltanex.common.widgetslistpage.ui.WidgetsListFragment
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Home's nested tabs: the "More" tab (tabs-container) shows its own tabs; its widget-page tab shows the server's
 * page, and a tab of a type the app doesn't know shows the fallback tab.
 */
@RunWith(RobolectricTestRunner::class)
class NestedTabsTest {
    @Test
    fun moreTabShowsItsChildTabs() {
        Screens.signIn()
        val home = Screens.follow(Screens.launchApp(), "home") {
            it.javaClass.simpleName == "HomeActivity" && "More" in Screens.texts(it)
        } as FragmentActivity
        Screens.tap(home, "More")
        Screens.waitUntil("child tabs") { Screens.texts(home).containsAll(listOf("Invite", "Crypto")) }
        Screens.waitUntil("invite page") { Screens.texts(home).containsAll(listOf("Invite friends", "Both of you get a stock when they invest")) }

        val more = home.supportFragmentManager.fragments.filterIsInstance<HomeTabsFragment>().single()
        val pager = more.requireView().findViewById<ViewPager2>(R.id.viewpager_home_tab_container)
        fun current() = more.childFragmentManager.findFragmentByTag("f${pager.currentItem}")
        assertTrue(current() is WidgetsListFragment)

        // a finger on the "Crypto" tab (the tab's view takes the tap, not its label)
        val tabs = more.requireView().findViewById<TabLayout>(R.id.tabs_home_tab_container)
        assertEquals("Crypto", Screens.texts(tabs.getTabAt(1)!!.view).single())
        tabs.getTabAt(1)!!.view.performClick()
        Screens.waitUntil("fallback tab") { current() is FallbackFragment }
        assertEquals(1, pager.currentItem)
        assertTrue((current() as FallbackFragment).binding!!.btnHomeFallbackRetry.isShown)
    }
}
