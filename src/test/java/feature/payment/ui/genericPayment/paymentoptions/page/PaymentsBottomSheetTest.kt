/*
 * Opens the payments sheet for one page through a deep link and checks what its dialog shows. One
 * test taps Got it and waits for the activity to finish and its dialog to close. The other calls
 * the sheet's navigation listener as a submitted form would, and expects PaymentsActivity for that
 * basket.
 */
package feature.payment.ui.genericPayment.paymentoptions.page

import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The payments sheet (/indpayment/bottomsheet?page=): shows the page the backend serves; its close button ends it. */
@RunWith(RobolectricTestRunner::class)
class PaymentsBottomSheetTest {
    /** Signs in and opens the sheet for the support_hours page; returns it once its widgets show. */
    private fun openSheet(): PaymentsBottomSheetActivity {
        Screens.signIn()
        Screens.startApp()
        val screen = Screens.follow(Screens.openLink("https://www.app.example/indpayment/bottomsheet?page=support_hours"),
            "the payments sheet") {
            it is PaymentsBottomSheetActivity
        }
        // The sheet's content is in a dialog rather than the activity's own window, so its texts
        // are read with dialogTexts.
        Screens.waitUntil("the sheet's widgets") { "Got it" in Screens.dialogTexts() }
        return screen as PaymentsBottomSheetActivity
    }

    @Test
    fun paymentsSheetShowsThePageAndGotItClosesIt() {
        val screen = openSheet()
        val texts = Screens.dialogTexts()
        for (text in listOf("When can you reach us?", "Call", "9 AM to 9 PM"))
            assertTrue("$text in $texts", text in texts)

        Screens.clickable(find(ShadowDialog.getLatestDialog().window!!.decorView, "Got it")).performClick()
        // The wait needs both the activity finishing and the dialog no longer showing.
        Screens.waitUntil("the sheet closes") { screen.isFinishing && !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun formSubmittedInPaymentsSheetOpensPaymentsForItsBasket() {
        val screen = openSheet()
        // Calling the listener directly submits basket 5007 with an empty form map, without
        // filling in any widget.
        screen.navigationListener.onFormSubmitted("5007", hashMapOf())
        val payments = Screens.follow(screen, "the payments screen") { it is PaymentsActivity }
        // The basket id reaches PaymentsActivity as a String extra.
        assertEquals("5007", payments.intent.getStringExtra("basket_id"))
    }

    /**
     * Searches depth-first for the first visible TextView whose text equals the given string
     * exactly; isShown also requires every ancestor to be visible. If nothing matches it throws an
     * AssertionError naming the text, which fails the test.
     */
    private fun find(root: android.view.View, text: String): android.view.View {
        fun walk(v: android.view.View): android.view.View? {
            if (v.isShown && v is android.widget.TextView && v.text.toString() == text) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return walk(root) ?: throw AssertionError("no \"$text\" in the sheet")
    }
}
