package feature.payment.ui.transactions.sipCalendarView

import android.content.Intent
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
        val activity = Screens.start(SipBottomSheetActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/transaction-calender/5004"))
        fun sheetTexts() = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .flatMap { it.dialog?.window?.decorView?.let(Screens::texts) ?: emptyList() }
        Screens.waitUntil("the SIP's months") { "Dec" in sheetTexts() }
        val shown = sheetTexts()
        assertTrue(shown.toString(), "2026" in shown)
        assertTrue(shown.toString(), "Oct" in shown && "₹1,000" in shown)
    }
}
