package fixeddeposit.ui.digital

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
        assertEquals("03 May 1990", booking.findViewById<TextView>(R.id.dobEditText).text.toString())

        // Continue waits for the user to confirm the details.
        val continueButton = booking.findViewById<TextView>(R.id.continueButton)
        assertFalse(continueButton.isEnabled)
        booking.findViewById<CheckBox>(R.id.checkboxVerify).performClick()
        assertTrue(continueButton.isEnabled)

        continueButton.performClick()
        // The booking goes on to its nominee step, in the same screen.
        Screens.waitUntil("nominee step") {
            booking.supportFragmentManager.findFragmentById(R.id.fdDigitalFragmentHolder) is AddNomineeFragment
        }
        assertTrue("Same address as nominee" in Screens.texts(booking))
    }
}
