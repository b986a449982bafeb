/*
 * Opens the SIP calendar deep link for 5004 and checks the year and its months with a ₹1,000
 * instalment in October.
 */
package feature.payment.ui.transactions.sipCalendarView

import androidx.fragment.app.DialogFragment
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SipCalendarTest {

    @Test
    fun calendarLinkShowsTheSipsInstalmentsOfTheYear() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val activity = Screens.follow(Screens.openLink("https://www.app.example/transaction-calender/5004"),
            "the SIP calendar") { it is SipBottomSheetActivity } as SipBottomSheetActivity
        // The calendar is a dialog fragment whose views sit in its dialog's window, not the
        // activity's, so texts are read from each dialog's decor view.
        fun sheetTexts() = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .flatMap { it.dialog?.window?.decorView?.let(Screens::texts) ?: emptyList() }
        Screens.waitUntil("the SIP's months") { "Dec" in sheetTexts() }
        val shown = sheetTexts()
        assertTrue(shown.toString(), "2026" in shown)
        assertTrue(shown.toString(), "Oct" in shown && "₹1,000" in shown)
    }
}
