/*
 * Tests the withdrawal confirmation for FD 103, opened by its link. The screen must show the FD's
 * invested amount and its rate after penalty. Confirm must be enabled only while the terms box is
 * ticked, and it asks again in a dialog. After Yes, withdraw, the app must route to that FD's
 * holding page.
 */
package fixeddeposit.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.navigation.NavigationState
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FdWithdrawConfirmTest {
    /**
     * Searches depth-first from root for a TextView whose text equals the given text exactly. It
     * returns the first match in child order, or null when there is none.
     */
    private fun viewWithText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun confirmingTheWithdrawalClosesTheFdAndReturnsToIt() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink(
            "https://www.app.example/investments/fixed-deposit/withdrawal-confirmation?id=103"), "withdraw confirmation") {
            it is FdWithdrawConfirmActivity && "Withdraw your FD" in Screens.texts(it)
        } as FdWithdrawConfirmActivity
        assertTrue(Screens.texts(screen).containsAll(
            listOf("Bajaj Finance FD", "Invested", "₹2,00,000", "Interest rate after penalty", "6.40% p.a.", "You receive")))

        val binding = screen.binding!!
        // Three clicks toggle the box on, off and on again. Confirm's enabled state follows it
        // each time, and the last click leaves it ticked for the tap.
        binding.checkboxTermsAndCondition.performClick()
        assertTrue(binding.confirmButton.isEnabled)
        binding.checkboxTermsAndCondition.performClick()
        assertFalse(binding.confirmButton.isEnabled)
        binding.checkboxTermsAndCondition.performClick()
        binding.confirmButton.performClick()

        fun confirmDialog() = ShadowDialog.getShownDialogs()
            .lastOrNull { it.isShowing && viewWithText(it.window!!.decorView, "Yes, withdraw") != null }
        Screens.waitUntil("confirm dialog") { confirmDialog() != null }
        val dialog = confirmDialog()!!
        assertTrue(Screens.texts(dialog.window!!.decorView).any { it.startsWith("You will receive ₹2,") })
        viewWithText(dialog.window!!.decorView, "Yes, withdraw")!!.performClick()
        // The backend's answer sends the app back to the FD's page.
        Screens.waitUntil("FD page routed") {
            NavigationState.baseUrl == "https://www.app.example/investments/fd-holding-details/?fdid=103"
        }
    }
}
