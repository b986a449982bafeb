/*
 * Drives the savings-account step opened by deep link. After sign-in and the splash chain, the
 * test follows the link to SuperSaverAccountActivity and checks the payout text. It then taps the
 * terms checkbox and the call-to-action twice. One click on a box that starts ticked unticks it,
 * so the first pair must bring up the refusal dialog. The second pair re-ticks it, and the next
 * started intent must carry the nominee path for the same lead_id.
 */
package fixeddeposit.ui

import android.os.Looper
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SuperSaverAccountTest {
    @Test
    fun consentIsNeededAndThenLeadsToTheNomineeStep() {
        Screens.signIn()
        val splash = Screens.startApp()
        // Drains every intent the splash screen starts, so the link below opens on a settled app;
        // the loop body is empty because all the work is in the condition, which ends once
        // nextStarted gives null.
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink(
            "https://www.app.example/investments/fixed-deposit/super-saver-account?lead_id=501"), "savings account page") {
            it is SuperSaverAccountActivity && "Open a Shriram Finance savings account" in Screens.texts(it)
        } as SuperSaverAccountActivity
        assertTrue(Screens.texts(screen).containsAll(
            listOf("Your FD of ₹50,000 is paid out to this account", "Open account")))

        // binding is nullable; the !! fails the test at once if the screen has no binding.
        val binding = screen.binding!!
        binding.checkboxTermsAndCondition.performClick()
        binding.ctaButton.performClick()
        Screens.waitUntil("consent refused") {
            ShadowDialog.getShownDialogs().any { it.isShowing &&
                "Please accept the terms to open the savings account" in Screens.texts(it.window!!.decorView) }
        }
        // Dismissing every shown dialog clears the refusal so it cannot cover the checkbox or
        // satisfy a later check.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // The button ignores a second tap within half a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // A second click restores the tick, so the same call-to-action tap now passes the consent
        // check.
        binding.checkboxTermsAndCondition.performClick()
        binding.ctaButton.performClick()
        // The lead_id 501 from the opening link must be carried into the nominee path.
        Screens.waitUntil("nominee step opened") {
            Screens.nextStarted(screen)?.dataString?.contains("/fd/add-nominee?lead_id=501") == true
        }
    }
}
