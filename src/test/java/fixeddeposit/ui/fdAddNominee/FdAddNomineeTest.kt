/*
 * Fills the nominee form for lead 500 field by field and checks continueButton stays disabled
 * until every field is filled. Name, address and pin code alone are not enough. The birth date
 * comes from a DatePickerDialog and the relationship from the bottom sheet tagged
 * NomineeSelectBottomSheet. Continuing must finish the screen, and opening the same link again
 * must show the saved values. viewWithText returns the first TextView, in depth-first order, whose
 * text equals the given string.
 */
package fixeddeposit.ui.fdAddNominee

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FdAddNomineeTest {
    private fun viewWithText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun continueIsEnabledOnceEveryNomineeFieldIsFilledInAndSavesTheNominee() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val link = "https://www.app.example/fd/add-nominee?lead_id=500&source=fd"
        val screen = Screens.follow(Screens.openLink(link), "nominee form") {
            // Waiting for userDetail on the view model means the form has its user data before any
            // field is set.
            it is FdAddNomineeActivity && it.getViewModel().userDetail != null
        } as FdAddNomineeActivity
        val b = screen.binding
        assertFalse(b.continueButton.isEnabled)

        b.nomineeNameEditText.setText("Meera Verma")
        b.nomineeAddressEditText.setText("12 MG Road, Pune")
        b.nomineePincodeEditText.setText("411001")
        // Three of the five fields filled still leaves continue off.
        assertFalse(b.continueButton.isEnabled)

        b.nomineeDobEditText.performClick()
        Screens.waitUntil("date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Month 4 is zero-based, so it is the fifth month, which the reopened form later shows by
        // its short name.
        picker.updateDate(1990, 4, 3)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.waitUntil("date shown") { !b.nomineeDobEditText.text.isNullOrEmpty() }

        b.nomineeRelationshipEditText.performClick()
        // The sheet is added under its tag after the click, so the test waits before reading it
        // with !!.
        Screens.waitUntil("relationships") { screen.supportFragmentManager.findFragmentByTag("NomineeSelectBottomSheet") != null }
        val sheet = screen.supportFragmentManager.findFragmentByTag("NomineeSelectBottomSheet")!!
        // The sheet's rows fill in after the fragment is added, hence a second wait for the wanted
        // row.
        Screens.waitUntil("relationship list") { sheet.view?.let { viewWithText(it, "Spouse") } != null }
        viewWithText(sheet.view!!, "Spouse")!!.performClick()
        Screens.waitUntil("relationship chosen") { !b.nomineeRelationshipEditText.text.isNullOrEmpty() }
        assertTrue(b.continueButton.isEnabled)

        b.continueButton.performClick()
        // Saving closes the screen; no other confirmation is checked.
        Screens.waitUntil("nominee saved") { screen.isFinishing }
        // Opened again, the form shows the nominee the backend kept.
        val again = Screens.follow(Screens.openLink(link), "saved nominee shown") {
            // The predicate waits for the saved name, so a form still in its blank state does not
            // match.
            it is FdAddNomineeActivity && "Meera Verma" in Screens.texts(it)
        }
        assertTrue(Screens.texts(again).containsAll(listOf("03 May 1990", "Spouse", "411001")))
    }
}
