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
        val screen = Screens.start(
            InvestmentsRenveMexActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/investments/ind_assure"),
        )
        Screens.waitUntil("the auto-track page") { Screens.texts(screen).contains("Add stocks") }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Track your stocks automatically", "Always up to date")))

        // Declining auto-track opens the page's link for adding stocks by hand.
        Screens.tap(screen, "I don't want auto-track")
        var next: Intent? = null
        Screens.waitUntil("the manual page opened") { Screens.nextStarted(screen)?.also { next = it } != null }
        assertEquals("https://www.app.example/stocks/add-manually", next?.dataString)
    }
}
