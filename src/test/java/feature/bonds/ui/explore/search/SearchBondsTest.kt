/*
 * Robolectric tests of SearchBondsActivity started directly. search types a query and lets the
 * one-second typing pause elapse. One test expects a single match and checks that clicking adapter
 * position 1 records an intent for the explore detail with the bond's isin. The other test expects
 * the empty-result text.
 */
package feature.bonds.ui.explore.search

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import feature.bonds.ui.explore.detail.BondDetailExploreActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchBondsTest {
    /** Types into the search field and lets the search's one-second pause in typing pass. */
    private fun search(screen: SearchBondsActivity, text: String) {
        screen.exploreSearchField.setText(text)
        // The pause is measured on both clocks: first the wall clock, by waiting until a full
        // second has gone since typing.
        val typedAt = System.currentTimeMillis()
        Screens.waitUntil("typing pause") { System.currentTimeMillis() >= typedAt + 1000 }
        // Then the paused main looper is advanced by one second, so callbacks posted with that
        // delay after the text change get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun searchShowsTheMatchingBondsAndATapOpensOne() {
        Screens.signIn()
        val screen = Screens.start(SearchBondsActivity::class.java)
        search(screen, "power")
        Screens.waitUntil("search results") { "PFC 7.40% 2029" in Screens.texts(screen) }
        // "1 bonds" is the count text the screen is expected to show for one result.
        assertTrue(Screens.texts(screen).containsAll(listOf("1 bonds", "CARE AAA", "7.4%")))

        val list = screen.findViewById<RecyclerView>(`in`.raltanex.R.id.bondsList)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = Screens.nextStarted(screen)!!
        assertEquals(BondDetailExploreActivity::class.java.name, next.component!!.className)
        assertEquals("INE134E08KS8", next.getStringExtra("isin"))
    }

    @Test
    fun searchWithNoMatchShowsTheEmptyText() {
        Screens.signIn()
        val screen = Screens.start(SearchBondsActivity::class.java)
        // "zzz" is expected to match no bond.
        search(screen, "zzz")
        Screens.waitUntil("empty result") { "No bonds found" in Screens.texts(screen) }
    }
}
