/*
 * Covers two schemes on the level-2 NPS screen reached by deep link. The all-citizen card leads to
 * a life-cycle fund dropdown and the corporate card to a risk-profile dropdown. After an entry is
 * chosen and the CTA pressed, each test checks the success dialog's sentence naming the scheme and
 * the choice. Both tests wait until the government card is visible before clicking anything.
 */
package feature.aif.ui.other.nps.onboarding.level2

import android.view.View
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Say which NPS scheme a hand-tracked account follows (route /investments/nps/add/level2). */
@RunWith(RobolectricTestRunner::class)
class NpsOnboardingLevel2Test {
    @Test
    fun citizenSchemeWithLifeCycleFundIsSaved() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        // The schemes the backend offers; the default scheme is not one of them.
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/nps/add/level2"), "the schemes") {
            // The ?. keeps the predicate false while no such view exists; once cardGovt is VISIBLE
            // the other cards are read.
            it is NpsOnboardingLevel2Activity && it.findViewById<View>(R.id.cardGovt)?.visibility == View.VISIBLE
        }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cardDefault).visibility)
        screen.findViewById<View>(R.id.cardCitizen).performClick()
        // Waits only for the dropdown to exist, unlike the corporate test, which waits for it to
        // be shown.
        Screens.waitUntil("the scheme form") { screen.findViewById<View>(R.id.etDropDown) != null }
        screen.findViewById<View>(R.id.etDropDown).performClick()
        // "Select category" as the dialog's first entry marks the list as up; the assertion then
        // requires this exact order.
        Screens.waitUntil("the life-cycle funds") { "Select category" in Screens.dialogTexts() }
        // Auto and Active choice are not life-cycle funds: the app leaves them out.
        assertEquals(listOf("Select category", "Aggressive life cycle fund (LC75)", "Moderate life cycle fund (LC50)",
            "Conservative life cycle fund (LC25)"), Screens.dialogTexts())
        // The !! fails the test if no TextView in the dialog has this exact text.
        Screens.clickable(findText(ShadowDialog.getLatestDialog().window!!.decorView,
            "Moderate life cycle fund (LC50)")!!).performClick()
        screen.findViewById<View>(R.id.btCta).performClick()
        Screens.waitUntil("the confirmation") { "Success" in Screens.dialogTexts() }
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().containsAll(listOf(
            "Your NPS account follows the All Citizen Model with Moderate life cycle fund (LC50)", "Go to overview")))
    }

    /**
     * Depth-first search that returns the first TextView with exactly this text, shown or not, or
     * null if none matches.
     */
    private fun findText(v: View, text: String): View? {
        if (v is android.widget.TextView && v.text.toString() == text) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun corporateSchemeWithRiskProfileIsSaved() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/nps/add/level2"), "the schemes") {
            it is NpsOnboardingLevel2Activity && it.findViewById<View>(R.id.cardGovt)?.visibility == View.VISIBLE
        }
        screen.findViewById<View>(R.id.cardCorp).performClick()
        // Auto choice is the tab a new scheme starts on: the corporate account follows a risk profile.
        Screens.waitUntil("the risk profile field") { screen.findViewById<View>(R.id.etDropDown)?.isShown == true }
        screen.findViewById<View>(R.id.etDropDown).performClick()
        Screens.waitUntil("the risk profiles") { "Moderate" in Screens.dialogTexts() }
        // The entry is picked by its exact text, so "Moderate" must match one row of the dialog.
        Screens.clickable(findText(ShadowDialog.getLatestDialog().window!!.decorView, "Moderate")!!).performClick()
        screen.findViewById<View>(R.id.btCta).performClick()
        Screens.waitUntil("the confirmation") { "Success" in Screens.dialogTexts() }
        // Checks one exact sentence among the dialogs' texts, without the button text the citizen
        // test also checks.
        assertTrue(Screens.dialogTexts().toString(),
            "Your NPS account follows the Corporate Model with Moderate" in Screens.dialogTexts())
    }
}
