/*
 * Tests the end states of the digital FD booking flow. A paid booking's hero-screen link must land
 * on the success fragment with its summary. There, View my FDs must start the fixed-deposit page
 * and finish the booking. For a booking at its confirmation step whose payment page cannot be
 * made, the reason must appear in a dialog. No more progress dialogs may be showing afterwards
 * than before the tap.
 */
package fixeddeposit.digital.verify

import fixeddeposit.ui.digital.FdDigitalActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.widget.ProgressBar
import androidx.core.view.allViews
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FdSuccessTest {
    @Test
    fun aBookedFdShowsItsSuccessPageAndViewMyFdsLeavesTheFlow() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        // Booking 509 is paid; its link leads to the hero screen of the booking flow.
        val booking = Screens.follow(Screens.openLink(
            "https://www.app.example/investments/fixed-deposit/digital/hero-screen?lead_id=509"), "FD success page") {
            // The success fragment's view must exist as well as the heading text, so the activity
            // alone does not satisfy the wait before that view is made.
            it is FdDigitalActivity && it.supportFragmentManager.fragments.any { f -> f is FdSuccessFragment && f.view != null } &&
                "Congratulations! Your FD is booked" in Screens.texts(it)
        }
        val shown = Screens.texts(booking)
        assertTrue(shown.toString(), shown.containsAll(listOf("Bajaj Finance", "₹150,000",
            "Your Bajaj Finance FD of ₹1,50,000 earns 8.1% a year for 3 years.")))

        Screens.tap(booking, "View my FDs")
        // Read right after the tap with no wait, so the start must happen within the click itself.
        val next = Screens.nextStarted(booking)
        assertEquals("https://www.app.example/investments/fixed-deposit", next?.data?.toString())
        assertTrue(booking.isFinishing)
    }

    /** Shriram's payment page cannot be made: the app says why and stops its progress. */
    @Test
    fun aShriramPaymentPageThatCannotBeMadeShowsWhyAndStopsTheProgress() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        // Booking 512 with Shriram Finance waits at its confirmation step.
        val booking = Screens.follow(Screens.openLink(
            "https://www.app.example/investments/fixed-deposit/digital/display-fd-form?lead_id=512"), "confirmation step") {
            it is FdDigitalActivity && "Pay ₹2,00,000" in Screens.texts(it)
        }
        fun progressShown() = ShadowDialog.getShownDialogs().count { d ->
            d.isShowing && d.window?.decorView?.allViews?.any { it is ProgressBar } == true }
        // Counted before the tap, so progress dialogs left by earlier steps are not blamed on the
        // payment attempt.
        val before = progressShown()

        Screens.tap(booking, "Pay ₹2,00,000")
        Screens.waitUntil("the reason shown") {
            "Shriram Finance's payment page is not available right now. Please try again in a few minutes." in Screens.dialogTexts()
        }
        assertEquals("a progress is left on screen", before, progressShown())
    }
}
