/*
 * Uses the Bajaj Finance plan page opened by its link. The first test checks the default 3-year
 * summary, picks the 5-year cell of the tenure grid, waits for the new maturity, then submits and
 * waits for the booking link in NavigationState. The second test enters an amount under the
 * minimum and expects a toast and no new activity. viewWithText returns the first exact TextView
 * match, depth-first, or null.
 */
package app.investment.period

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.navigation.NavigationState
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FdInvestSheetTest {
    private fun viewWithText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        // A child branch without the text returns null, so the loop tries the next child; the
        // first match found is returned.
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun choosingATenureShowsItsMaturityAndContinueOpensTheBooking() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/fd/select-plan/?cin=L65910MH1987PLC042961"),
            "plan with maturity") { it is FdInvestSheet && "8.35% p.a." in Screens.texts(it) } as FdInvestSheet
        assertTrue(Screens.texts(screen).containsAll(
            listOf("Bajaj Finance", "At maturity", "3 years", "8.1% p.a.", "₹127,198", "▲ ₹27,197.69")))

        // The 5-year cell of the tenure grid.
        (viewWithText(screen.binding.interestRateYearGridLayout, "5 years")!!.parent as View).performClick()
        Screens.waitUntil("5-year maturity") { "₹153,027" in Screens.texts(screen) }

        screen.binding.submitButton.performClick()
        // The app routes the booking link the backend answered with (from here, through home).
        Screens.waitUntil("digital booking link routed") {
            // baseUrl may be null until something is routed, so the safe call is compared with
            // true.
            NavigationState.baseUrl?.contains("/investments/fixed-deposit/digital/select-bank-details?lead_id=") == true
        }
    }

    @Test
    fun anAmountBelowThePlansMinimumIsRefused() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/fd/select-plan/?cin=L65910MH1987PLC042961"),
            "plan with maturity") { it is FdInvestSheet && "8.35% p.a." in Screens.texts(it) } as FdInvestSheet

        // The plan's minimum deposit is ₹5,000.
        screen.binding.inputTwo.setText("2000")
        screen.binding.submitButton.performClick()
        Screens.waitUntil("minimum deposit toast") { ShadowToast.getTextOfLatestToast() == "Minimum deposit should be 5000" }
        // A null from nextStarted shows the submit launched no activity.
        assertTrue(Screens.nextStarted(screen) == null)
    }
}
