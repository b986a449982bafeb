/*
 * Robolectric test that drives the NPS scheme form from a deep link and checks that an
 * active-choice split which does not total 100 is refused. It signs in, starts the app, calls
 * nextStarted on the splash until it returns null, then follows the level-2 link until the
 * government card is visible. It picks that card, switches to the second toggle, fills four
 * percentage fields and presses the call-to-action. The expected result is the app's sum message
 * on the screen and no "Success" in any dialog.
 */
package feature.aif.ui.other.nps.onboarding.level2

import android.view.View
import android.widget.EditText
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rule of the NPS scheme form: with an active choice the split of the money must add up to 100%. */
@RunWith(RobolectricTestRunner::class)
class NpsSplitTest {
    @Test
    fun splitNotAddingUpTo100IsRefused() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        // The predicate needs the card to be visible, not only the activity to exist, because the
        // next step clicks that card.
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/nps/add/level2"), "the schemes") {
            it is NpsOnboardingLevel2Activity && it.findViewById<View>(R.id.cardGovt)?.visibility == View.VISIBLE
        }
        screen.findViewById<View>(R.id.cardGovt).performClick()
        Screens.waitUntil("the scheme form") { screen.findViewById<View>(R.id.btToggle2)?.isShown == true }
        // Active choice: the user splits the money between the asset classes.
        screen.findViewById<View>(R.id.btToggle2).performClick()
        Screens.waitUntil("the split fields") { screen.findViewById<View>(R.id.etEquity).isShown }
        // Once the active choice is on, the drop-down card must be gone.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cardDropDown).visibility)
        // 50 + 30 + 10 + 5 = 95, which is five short of 100, so the form must refuse this split.
        screen.findViewById<EditText>(R.id.etEquity).setText("50")
        screen.findViewById<EditText>(R.id.etGovt).setText("30")
        screen.findViewById<EditText>(R.id.etAif).setText("10")
        screen.findViewById<EditText>(R.id.etCorp).setText("5")
        screen.findViewById<View>(R.id.btCta).performClick()

        // The expected text comes from the app's own string resource, so the check follows that
        // resource's wording.
        val message = screen.getString(R.string.error_empty_sum_equity_more_than_100)
        Screens.waitUntil("the app's message") { message in Screens.texts(screen) }
        // The dialog texts serve as the failure message, so an unexpected success shows what was
        // on screen.
        assertTrue(Screens.dialogTexts().toString(), "Success" !in Screens.dialogTexts())
    }
}
