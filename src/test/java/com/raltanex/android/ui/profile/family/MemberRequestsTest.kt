/*
 * Signs in, starts the app past the splash, opens the member-request link and waits until an
 * invite from Kiran Rao is listed. Tapping accept must start HomeActivity. The backend's invites
 * endpoint, read with the same token, must then no longer mention Kiran Rao, so the accept is
 * proven on the server and not only on screen.
 */
package com.raltanex.android.ui.profile.family

import `in`.raltanex.R
import com.raltanex.android.ui.home.HomeActivity
import launcher.Backend
import launcher.Screens
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Member requests: an invite to join another family is listed, and accepting it restarts home on the new family. */
@RunWith(RobolectricTestRunner::class)
class MemberRequestsTest {

    @Test
    fun acceptingInviteRestartsHome() {
        val token = Screens.signIn()
        val splash = Screens.startApp()
        // Calls nextStarted on the splash until it returns null, so the deep link is opened only
        // once the splash has nothing further to start.
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/memberRequest/"),
            "invite listed") { it is MemberRequestsActivity && "Kiran Rao" in Screens.texts(it) }
        screen.findViewById<android.view.View>(R.id.acceptButton).performClick()
        var next: android.content.Intent? = null
        // The wait condition can only return a boolean, so also() keeps the first non-null started
        // intent in next for the assertion below.
        Screens.waitUntil("home restarted") { Screens.nextStarted(screen)?.also { next = it } != null }
        assertEquals(HomeActivity::class.java.name, next?.component?.className)

        // The backend is read with the "Token" scheme and the same token that signIn returned, so
        // the invite list belongs to the signed-in user.
        val pending = URL(Backend.url + "/api/v2/userprofile/invites").openConnection()
            .apply { setRequestProperty("Authorization", "Token $token") }.getInputStream().bufferedReader().readText()
        assertFalse(pending, "Kiran Rao" in pending)
    }
}
