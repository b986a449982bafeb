/*
 * Checks that a view intent for the FD SIP path, sent to DeeplinkActivity by a signed-in user,
 * ends on ValleFenInvestmentActivity, and that the view model built for that screen carries the
 * slug from the link's query.
 */
package fixeddeposit.ui.sip

import android.content.Intent
import android.net.Uri
import com.raltanex.android.deeplink.DeeplinkActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FdSipTest {
    @Test
    fun theFdSipLinkOpensTheFdSipScreenWithItsPlan() {
        Screens.signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/investments/fd-sip?slug=bajaj-monthly-sip"))
        // follow creates each activity the app starts, one after another, until one is a
        // ValleFenInvestmentActivity; it fails after its default 30-second wait.
        val screen = Screens.follow(Screens.start(DeeplinkActivity::class.java, link), "FD SIP screen") {
            it is ValleFenInvestmentActivity
        } as ValleFenInvestmentActivity
        // The screen's view model is built for the plan the link names.
        assertEquals("bajaj-monthly-sip", ValleFenViewModelInitializer(screen).invoke().sipSlug)
    }
}
