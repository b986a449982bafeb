package com.raltanex.android.ui.profile.renvemex

import android.app.Activity
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Connect a Gmail account to IndAssure (route /profile/ind-assure). */
@RunWith(RobolectricTestRunner::class)
class RenveMexConnectTest {
    /** The backend refuses the Gmail account: the screen says why and does not report it linked. */
    @Test
    fun aRefusedGmailLinkIsNotReportedAsLinked() {
        // Another user has already linked the account.
        val other = URL(Backend.url + "/api/v1/user/ind-assure/gmail-connect/").openConnection() as HttpURLConnection
        other.requestMethod = "POST"
        other.doOutput = true
        other.setRequestProperty("Authorization", "Token ${Screens.signIn("9876500021")}")
        other.setRequestProperty("Content-Type", "application/json")
        other.outputStream.use { it.write("""{"email":"taken@gmail.com","authToken":"code"}""".toByteArray()) }
        assertEquals(200, other.responseCode)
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
