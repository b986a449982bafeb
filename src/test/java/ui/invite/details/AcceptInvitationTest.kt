package ui.invite.details

import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

/**
 * Accepting an invitation to join a family from its link: the app tells the backend which invite (the link's
 * invite_id), refreshes the user's profiles and closes the screen; the backend no longer lists the invite.
 */
@RunWith(RobolectricTestRunner::class)
class AcceptInvitationTest {

    @Test
    fun acceptingAnInviteTellsTheBackend() {
        val token = Screens.signIn()
        Screens.startApp()
        val screen = Screens.follow(Screens.openLink("https://www.app.example/familyAccount/accountInvite?invite_id=301"),
            "invitation") { it is InvitationAccountDetailsActivity }
        Screens.waitUntil("invitation shown") { "Accept invite" in Screens.texts(screen) }
        Screens.tap(screen, "Accept invite")
        Screens.waitUntil("screen closed") { screen.isFinishing }
        val pending = URL(Backend.url + "/api/v2/userprofile/invites").openConnection()
            .apply { setRequestProperty("Authorization", "Token $token") }.getInputStream().bufferedReader().readText()
        assertFalse(pending, "Kiran Rao" in pending)
    }
}
