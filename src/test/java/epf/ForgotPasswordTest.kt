/*
 * Enters a UAN on the add-EPF screen reached by deep link and moves to the password step. It opens
 * ForgotPasswordFragment through the forgot-password button and presses continue. The next started
 * intent must open the EPFO member portal. Each wait keys on a view of the step it reaches.
 */
package epf

import android.view.View
import android.widget.EditText
import feature.epf.ui.portfolio.add.AddPfPortfolioActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Forgot the EPF password while connecting: the password step's "Forgot password" -> the steps -> the EPFO member portal. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    @Test
    fun forgotPasswordLeadsToTheMemberPortal() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/epf/add"), "the UAN step") {
            // The predicate needs the UAN field only to exist, not to be shown.
            it is AddPfPortfolioActivity && it.findViewById<EditText>(R.id.uanEditText) != null
        } as AddPfPortfolioActivity
        screen.findViewById<EditText>(R.id.uanEditText).setText("101122334455")
        screen.findViewById<View>(R.id.nextButton).performClick()
        // The safe call keeps the condition false while the button is absent or hidden.
        Screens.waitUntil("the password step") { screen.findViewById<View>(R.id.forgotPasswordButton)?.isShown == true }
        screen.findViewById<View>(R.id.forgotPasswordButton).performClick()

        // Re-evaluated on every call, since the fragment is added only after the click.
        val steps = { screen.supportFragmentManager.fragments.filterIsInstance<ForgotPasswordFragment>().firstOrNull()?.view }
        Screens.waitUntil("the reset steps") { steps()?.isShown == true }
        steps()!!.findViewById<View>(R.id.continueButton).performClick()
        Screens.waitUntil("the member portal") {
            // Ends the wait on the first started intent and asserts its data string; until then
            // the elvis yields false.
            Screens.nextStarted(screen)?.let {
                assertEquals("https://unifiedportal-mem.epfindia.gov.in/memberinterface/", it.dataString)
                true
            } ?: false
        }
    }
}
