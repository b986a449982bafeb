/*
 * Opens manage permissions by link and waits for the ECAS switch to show on from the server's
 * state, then clicks it off. It opens the screen again through the same link and waits for the new
 * instance's switch to be off, which shows the change was saved beyond the first screen.
 */
package com.raltanex.android.ui.permissions

import androidx.appcompat.widget.SwitchCompat
import `in`.raltanex.R
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Manage permissions: the ECAS refresh switch shows the server's grant, and turning it off is saved. */
@RunWith(RobolectricTestRunner::class)
class ManagePermissionsTest {

    @Test
    fun ecasSwitchShowsGrantAndTurnsOff() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/profile/manage-permissions"),
            "manage permissions") { it is ManagePermissionsActivity }
        val ecas = screen.findViewById<SwitchCompat>(R.id.profileEcasSwitch)
        Screens.waitUntil("granted ECAS refresh shown") { ecas.isChecked }
        ecas.performClick()
        // A second instance is opened instead of re-reading ecas, so its state comes from what was
        // saved rather than from the clicked view.
        val again = Screens.follow(Screens.openLink("https://www.app.example/profile/manage-permissions"),
            "manage permissions again") { it is ManagePermissionsActivity }
        val ecasAgain = again.findViewById<SwitchCompat>(R.id.profileEcasSwitch)
        Screens.waitUntil("ECAS refresh off after reopening") { !ecasAgain.isChecked }
    }
}
