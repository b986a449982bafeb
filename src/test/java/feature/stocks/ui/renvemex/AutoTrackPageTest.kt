/*
 * Opens the auto-track page link and checks its benefits text. It then taps the decline option and
 * checks the intent it starts carries the link for adding stocks by hand.
 */
package feature.stocks.ui.renvemex

import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutoTrackPageTest {

    @Test
    fun autoTrackPageShowsItsBenefitsAndOffersAddingStocksByHand() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/ind_assure"),
            "the auto-track page") { it is InvestmentsRenveMexActivity && Screens.texts(it).contains("Add stocks") }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Track your stocks automatically", "Always up to date")))

        // Declining auto-track opens the page's link for adding stocks by hand.
        Screens.tap(screen, "I don't want auto-track")
        var next: Intent? = null
        // Polls Screens.nextStarted on the page and stores the first intent it yields through
        // also, before the null check ends the wait.
        Screens.waitUntil("the manual page opened") { Screens.nextStarted(screen)?.also { next = it } != null }
        // dataString is the intent's data URI as text, so the whole link must match exactly.
        assertEquals("https://www.app.example/stocks/add-manually", next?.dataString)
    }
}
