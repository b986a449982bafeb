/*
 * Drives the app from the splash screen to the NPS status screen through a link and checks its
 * password sheet. The loop drains every screen the splash starts before the link is opened, and
 * Screens.follow waits for the status activity once it shows "Enter password". The sheet is looked
 * up by its fragment tag on each call, because it is added only after the tap.
 */
package nps.password.sheet

import android.view.View
import feature.aif.ui.other.nps.renvemex.status.DorraVanStatusActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** NPS statements found in the mailbox are locked: the status screen asks for the password of the NSDL ones. */
@RunWith(RobolectricTestRunner::class)
class NpsPasswordSheetTest {
    @Test
    fun lockedNsdlStatementsAskForTheirPassword() {
        Screens.signIn()
        val splash = Screens.startApp()
        // nextStarted returns null once no further screen is started, which ends the loop; Unit is
        // only the empty body.
        while (Screens.nextStarted(splash) != null) Unit
        val status = Screens.follow(Screens.openLink("https://www.app.example/investments/nps/assure?defaultEmailId=91"),
            "the status screen") { it is DorraVanStatusActivity &&
            "Enter password" in Screens.texts(it) } as DorraVanStatusActivity
        assertTrue(Screens.texts(status).toString(), Screens.texts(status).containsAll(listOf(
            "Your NSDL statements are password protected", "3 Statement(s)")))
        Screens.tap(status, "Enter password")

        // A lambda rather than a value, so each call finds the fragment afresh; the cast is
        // nullable because the tag finds nothing before the sheet is added.
        val sheet = { status.supportFragmentManager.findFragmentByTag("NPSPasswordBottomSheet") as NpsPasswordSheet? }
        Screens.waitUntil("the password sheet") { sheet()?.view?.isShown == true }
        // Only the registrar whose statements are locked (NSDL) asks for a password.
        assertTrue(sheet()!!.isNsdlEnabled)
        // With isNsdlEnabled true, the test expects the second field shown and the first gone.
        assertEquals(View.VISIBLE, sheet()!!.view!!.findViewById<View>(R.id.editSecond).visibility)
        assertEquals(View.GONE, sheet()!!.view!!.findViewById<View>(R.id.editFirst).visibility)
    }
}
