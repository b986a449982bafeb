/*
 * Fills the level-1 NPS form by picking a fund manager from the dropdown dialog, setting both date
 * pickers directly and typing an amount into the rupee input's first EditText. It submits and
 * checks the success dialog, whose sentence repeats the manager, month and amount entered.
 */
package feature.aif.ui.other.nps.onboarding.level1

import android.widget.EditText
import com.raltanex.common.customview.DatePickerView
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Track an NPS account by hand (route /investments/nps/add/level1): fund manager, registration date, amount. */
@RunWith(RobolectricTestRunner::class)
class NpsOnboardingLevel1Test {
    @Test
    fun manualNpsDetailsAreSavedAndConfirmed() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/nps/add/level1"), "the level-1 form") {
            it is NpsOnboardingLevel1Activity
        }
        Screens.clickable(screen.findViewById(R.id.etDropDown)).performClick()
        // The dialog texts are read only once this name is among them; the assertion then fixes
        // the exact list and order.
        Screens.waitUntil("the fund managers") { "SBI Pension Funds" in Screens.dialogTexts() }
        // The app leaves out one fund manager the backend still lists.
        assertEquals(listOf("Select category", "SBI Pension Funds", "LIC Pension Fund", "HDFC Pension Management",
            "ICICI Prudential Pension Fund"), Screens.dialogTexts())
        // findText returns null when the name is missing, and the !! then fails the test.
        Screens.clickable(findText(ShadowDialog.getLatestDialog().window!!.decorView, "HDFC Pension Management")!!).performClick()
        // The dates as the pickers set them.
        screen.findViewById<DatePickerView>(R.id.dobPicker).date = Calendar.getInstance().apply { set(1985, 3, 9) }
        // Calendar months count from zero, so set(2016, 5, 15) is 15 June 2016, shown as "Jun
        // 2016" in the confirmation. The line above gives 9 April 1985.
        screen.findViewById<DatePickerView>(R.id.regDatePicker).date = Calendar.getInstance().apply { set(2016, 5, 15) }
        (screen.findViewById<android.view.ViewGroup>(R.id.rupeeInput)).let { r ->
            (0 until r.childCount).map { r.getChildAt(it) }.filterIsInstance<EditText>().first().setText("250000") }
        // Only rupeeInput's direct children were searched above, and first() throws if none is an
        // EditText. "250000" comes back in the confirmation as ₹250,000.
        screen.findViewById<android.view.View>(R.id.btCta).performClick()
        Screens.waitUntil("the confirmation") { "Success" in Screens.dialogTexts() }
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().containsAll(listOf(
            "Your NPS account with HDFC Pension Management (since Jun 2016, ₹250,000 invested) is now tracked",
            "Go to overview")))
    }

    /**
     * Depth-first search for the first TextView with exactly this text, shown or not; returns null
     * if none matches.
     */
    private fun findText(v: android.view.View, text: String): android.view.View? {
        if (v is android.widget.TextView && v.text.toString() == text) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
