/*
 * Drives global search end to end. The app starts through its splash, the search dashboard opens
 * by link, and a typed query is then checked against what the screen shows before and after the
 * search runs.
 */
package globalsearch.ui

import android.os.Looper
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Global search: the tabs and trending list first, then typing a name lists only the matching instruments. */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchTest {

    @Test
    fun typedNameListsOnlyMatches() {
        Screens.signIn()
        val splash = Screens.startApp()
        // Drains every start the splash made and ignores them. nextStarted also reads the
        // application's queue, so a later follow would otherwise begin from a start left over by
        // the splash.
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/global-search/dashboard"), "trending shown") {
            it is GlobalSearchActivity && "Trending" in Screens.texts(it)
        } as GlobalSearchActivity
        assertTrue(Screens.texts(screen).containsAll(listOf("All", "Stocks", "Mutual funds", "Infosys")))

        screen.binding.searchField.setText("tata mo")
        // the field searches once typing pauses
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The looper was moved 300 ms on above; waitUntil then keeps idling it until the results
        // header appears, which gives the network answer time to arrive.
        Screens.waitUntil("matches listed") { "Results" in Screens.texts(screen) }
        assertTrue("Tata Motors" in Screens.texts(screen))
        // A trending name seen before typing must now be gone, which shows the results replaced
        // the trending list rather than adding to it.
        assertFalse("Infosys" in Screens.texts(screen))
    }
}
