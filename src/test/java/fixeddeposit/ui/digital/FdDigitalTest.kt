/*
 * Opens the bank-selection step for lead 500 with an investment amount of 100000 and checks the
 * masked account and the amount label. It then taps the generate action and waits for the
 * confirmation step's summary in the same activity. viewWithText walks the view tree depth-first
 * and returns the first TextView whose text equals the given string, or null; the !! on its result
 * fails the test when no view carries the label.
 */
package fixeddeposit.ui.digital

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FdDigitalTest {
    private fun viewWithText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun bankStepShowsTheUsersAccountAndGenerateMovesToConfirmation() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/fixed-deposit/digital/" +
            "select-bank-details?lead_id=500&investment_amount=100000"), "bank step") {
            it is FdDigitalActivity && "State Bank of India" in Screens.texts(it)
        }
        // The amount 100000 from the link is shown in short form as ₹1.0L.
        assertTrue(Screens.texts(screen).containsAll(listOf("XXXXXXXX4321", "(For investment amount of ₹1.0L)")))

        // The user's only account comes selected; Generate moves the booking to its confirmation step.
        viewWithText(screen.window.decorView, "Generate instant fd")!!.performClick()
        Screens.waitUntil("confirm step") { "I confirm the details above are correct" in Screens.texts(screen) }
        // The summary must repeat the amount from the link as ₹100,000 along with the offer's
        // tenure, rate and payout choice.
        assertTrue(Screens.texts(screen).containsAll(listOf("Bajaj Finance", "Asha Verma", "₹100,000", "3 years", "8.1% p.a.", "At maturity")))
    }
}
