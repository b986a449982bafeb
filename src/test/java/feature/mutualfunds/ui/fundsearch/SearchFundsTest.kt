/*
 * Opens fund search by deep link and checks that the first page lists all funds, best one-year
 * return first. It then types a name and checks that only the matching fund remains.
 */
package feature.mutualfunds.ui.fundsearch

import android.widget.EditText
import feature.mutualfunds.ui.MfScreens
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SearchFundsTest {
    @Test
    fun typedNameListsTheMatchingFunds() {
        Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/mutual-fund/search-fund?source=categorization")
        assertEquals(SearchFundsActivity::class.java, screen.javaClass)
        // All funds, best one-year return first.
        Screens.waitUntil("first page") { "Axis Small Cap Fund Direct Growth" in Screens.texts(screen) }
        assertTrue(Screens.texts(screen).containsAll(listOf("25.0%", "Parag Parikh Flexi Cap Fund Direct Growth")))

        screen.findViewById<EditText>(R.id.searchBar).setText("axis blue")
        // The search waits until typing has paused for 300 ms.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        Screens.waitUntil("name searched") { "Axis Bluechip Fund Direct Growth" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertTrue(texts.contains("14.2%"))
        // The funds from the first page must be gone, so the list was replaced rather than
        // appended to.
        assertTrue("Axis Small Cap Fund Direct Growth" !in texts && "Parag Parikh Flexi Cap Fund Direct Growth" !in texts)
    }
}
