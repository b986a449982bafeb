/*
 * Robolectric test that follows the PSU-bonds category link and waits for MidaNexListActivity to
 * list its first bond. It checks the count and the first bond's texts. It then scrolls to adapter
 * position 2, clicks that row, and checks that the recorded intent targets the explore detail
 * screen and carries that bond's isin extra.
 */
package feature.bonds.ui.explore.list

import androidx.recyclerview.widget.RecyclerView
import feature.bonds.ui.explore.detail.BondDetailExploreActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MidaNexListTest {
    @Test
    fun categoryListShowsItsBondsAndATapOpensTheBond() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/bonds/explore?type=psu-bonds"), "bond list") {
            it is MidaNexListActivity && "REC Limited 7.55% 2030" in Screens.texts(it)
        } as MidaNexListActivity
        assertTrue(Screens.texts(screen).containsAll(listOf("2 bonds", "CRISIL AAA", "7.55%", "₹1,000")))

        val list = screen.findViewById<RecyclerView>(`in`.raltanex.R.id.bondsList)
        // findViewHolderForAdapterPosition only returns a row that is laid out, so the row is
        // scrolled in and its text awaited first.
        list.scrollToPosition(2)
        Screens.waitUntil("second bond") { "PFC 7.40% 2029" in Screens.texts(screen) }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The click records an intent instead of launching a screen, and nextStarted returns it
        // for the checks below.
        val next = Screens.nextStarted(screen)!!
        assertEquals(BondDetailExploreActivity::class.java.name, next.component!!.className)
        assertEquals("INE134E08KS8", next.getStringExtra("isin"))
    }
}
