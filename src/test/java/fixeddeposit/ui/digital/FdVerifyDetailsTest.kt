/*
 * Tests the personal-details step for lead 506. The first test checks the prefilled birth date. It
 * also checks that continueButton stays disabled until checkboxVerify is ticked, and that
 * continuing swaps AddNomineeFragment into the same activity's holder. The second test opens the
 * date picker from dobEditText and checks the chosen date is written back as a two-digit day,
 * short month name and four-digit year.
 */
package fixeddeposit.ui.digital

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.TextView
import fixeddeposit.digital.verify.AddNomineeFragment
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class FdVerifyDetailsTest {
    @Test
    fun theUserConfirmsTheirPanDetailsAndGoesOnToTheNominee() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val booking = Screens.follow(Screens.openLink(
            "https://www.app.example/investments/fixed-deposit/digital/verify-personal-details?lead_id=506"), "details step") {
            it is FdDigitalActivity && "Asha Verma" in Screens.texts(it)
        } as FdDigitalActivity
        // The field shows the date as a two-digit day, short month name and four-digit year.
        assertEquals("03 May 1990", booking.findViewById<TextView>(R.id.dobEditText).text.toString())

        // Continue waits for the user to confirm the details.
        val continueButton = booking.findViewById<TextView>(R.id.continueButton)
        assertFalse(continueButton.isEnabled)
        // One click ticks the box, which must enable continue at once, with no wait.
        booking.findViewById<CheckBox>(R.id.checkboxVerify).performClick()
        assertTrue(continueButton.isEnabled)

        continueButton.performClick()
        // The booking goes on to its nominee step, in the same screen.
        Screens.waitUntil("nominee step") {
            // The fragment is looked up by the holder id, so a step that opened a new activity
            // instead would never satisfy this wait.
            booking.supportFragmentManager.findFragmentById(R.id.fdDigitalFragmentHolder) is AddNomineeFragment
        }
        // The nominee form's address option confirms the new fragment has drawn its views.
        assertTrue("Same address as nominee" in Screens.texts(booking))
    }

    /** The user picks a birth date of 3 May 1985 and the field shows it. */
    @Test
    fun aPickedBirthDateIsShownInTheField() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val booking = Screens.follow(Screens.openLink(
            "https://www.app.example/investments/fixed-deposit/digital/verify-personal-details?lead_id=506"), "details step") {
            it is FdDigitalActivity && "Asha Verma" in Screens.texts(it)
        } as FdDigitalActivity
        booking.findViewById<TextView>(R.id.dobEditText).performClick()
        // The picker may appear only after the click is handled, so the test waits before casting
        // the latest dialog.
        Screens.waitUntil("picker shown") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar.MAY is the zero-based month constant the picker expects.
        dialog.updateDate(1985, Calendar.MAY, 3)
        // Pressing the positive button delivers the date to the picker's listener; updateDate
        // alone only moves the picker.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.waitUntil("the picked date shown") { booking.findViewById<TextView>(R.id.dobEditText).text.toString() == "03 May 1985" }
    }
}
