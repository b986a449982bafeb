/*
 * Robolectric tests that the UAN step of AddPfPortfolioActivity refuses a UAN that is not 12
 * digits. One test uses 10 digits and the other uses 11 digits plus a trailing space. Both expect
 * the input layout's error text, and expect the password field to stay absent. openUanStep
 * provides the sign-in and link path that both tests share.
 */
package feature.epf.ui.portfolio.add

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Connecting EPF needs the 12-digit UAN: a shorter one is refused on the UAN step with the app's message. */
@RunWith(RobolectricTestRunner::class)
class ConnectUanErrorTest {
    @Test
    fun shortUanIsRefused() {
        val screen = openUanStep()
        // This is 10 digits, two short of 12.
        screen.findViewById<EditText>(R.id.uanEditText).setText("1011223344")
        screen.findViewById<View>(R.id.nextButton).performClick()
        Screens.waitUntil("the UAN error") { screen.findViewById<TextInputLayout>(R.id.uanInputLayout).error != null }

        assertEquals("Please enter a valid 12 digit UAN", screen.findViewById<TextInputLayout>(R.id.uanInputLayout).error)
        assertTrue(Screens.texts(screen).toString(), "Please enter a valid 12 digit UAN" in Screens.texts(screen))
        // Still on the UAN step: no password asked for.
        assertEquals(null, screen.findViewById<View>(R.id.passwordEditText))
    }

    @Test
    fun uanWithATrailingSpaceIsRefused() {
        val screen = openUanStep()
        // This is 11 digits plus a space: 12 characters, so only a check on the digits themselves
        // can refuse it.
        screen.findViewById<EditText>(R.id.uanEditText).setText("10112233445 ")
        screen.findViewById<View>(R.id.nextButton).performClick()
        // The wait ends on either outcome, so the asserts below decide the result instead of the
        // wait timing out.
        Screens.waitUntil("the UAN error or the password step") {
            screen.findViewById<View>(R.id.passwordEditText) != null || screen.findViewById<TextInputLayout>(R.id.uanInputLayout).error != null
        }

        // Still on the UAN step: no password asked for.
        assertEquals(null, screen.findViewById<View>(R.id.passwordEditText))
        // The error is checked after the absence check, so the message and the step both have to
        // match.
        assertEquals("Please enter a valid 12 digit UAN", screen.findViewById<TextInputLayout>(R.id.uanInputLayout).error)
    }

    /**
     * It returns only once the UAN field exists on an AddPfPortfolioActivity reached through the
     * EPF add link.
     */
    private fun openUanStep(): AddPfPortfolioActivity {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        return Screens.follow(Screens.openLink("https://www.app.example/investments/epf/add"), "the UAN step") {
            it is AddPfPortfolioActivity && it.findViewById<EditText>(R.id.uanEditText) != null
        } as AddPfPortfolioActivity
    }
}
