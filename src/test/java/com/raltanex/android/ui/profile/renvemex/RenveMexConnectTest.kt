package com.raltanex.android.ui.profile.renvemex

import android.app.Activity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Connect a Gmail account to IndAssure (route /profile/ind-assure). */
@RunWith(RobolectricTestRunner::class)
class RenveMexConnectTest {
    /** The backend refuses the Gmail account: the screen says why and does not report it linked. */
    @Test
    fun aRefusedGmailLinkIsNotReportedAsLinked() {
        Screens.signIn()
        Screens.startApp()
        val screen = Screens.follow(Screens.openLink("https://www.app.example/profile/ind-assure"),
            "connect gmail") { it is RenveMexActivity } as RenveMexActivity
        // Google sign-in is not rebuilt here; hand over the account and code that it returns.
        screen.viewModel.onGmailTokenReceived("taken@gmail.com", "auth-code")
        Screens.waitUntil("link answered, screen closed") { screen.isFinishing }
        assertEquals("This Gmail account is linked to another user", ShadowToast.getTextOfLatestToast())
        assertNotEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
