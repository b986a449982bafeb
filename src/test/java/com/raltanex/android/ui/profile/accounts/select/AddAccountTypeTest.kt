package com.raltanex.android.ui.profile.accounts.select

import android.content.Intent
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Add account type: the joint account card opens the create-joint-account screen. */
@RunWith(RobolectricTestRunner::class)
class AddAccountTypeTest {

    @Test
    fun jointCardOpensCreateJointAccount() {
        Screens.signIn()
        // the app starts as usual: the splash fetches the remote config and goes on to home
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/profile/add-account"),
            "add account type") { it is AddAccountTypeActivity }
        screen.findViewById<android.view.View>(R.id.cardJoint).performClick()
        var next: Intent? = null
        Screens.waitUntil("next screen") { Screens.nextStarted(screen)?.also { next = it } != null }
        assertEquals("ui.invite.joint.CreateJointAccountActivity", next?.component?.className)
    }
}
