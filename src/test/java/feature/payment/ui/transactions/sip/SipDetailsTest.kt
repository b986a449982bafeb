/*
 * Opens the SIP details deep link for registration 810045. It checks the Mirae fund, two
 * instalment dates, the bank and the active status.
 */
package feature.payment.ui.transactions.sip

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SipDetailsTest {

    @Test
    fun sipLinkShowsTheSipAndItsPaidInstalments() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val link = Screens.openLink("https://www.app.example/transactions/sips/details?sip_reg_no=810045")
        val sip = Screens.follow(link, "the SIP details") { it is SipDetailsActivity }
        Screens.waitUntil("the SIP") { "Mirae Asset Large Cap Fund Direct Growth" in Screens.texts(sip) }
        val shown = Screens.texts(sip)
        assertTrue(shown.toString(), "05 Jan 2027" in shown && "05 Dec 2026" in shown && "HDFC Bank" in shown)
        assertTrue(shown.toString(), "Your SIP is active" in shown)
    }
}
