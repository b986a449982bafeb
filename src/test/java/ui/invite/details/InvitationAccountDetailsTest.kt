package ui.invite.details

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An invitation to join a family: who invites the user, with accept and not-now choices (not now closes it); an invitation that is no
 * longer valid shows the backend's message with a retry.
 */
@RunWith(RobolectricTestRunner::class)
class InvitationAccountDetailsTest {

    private fun invitation(inviteId: Int): InvitationAccountDetailsActivity {
        Screens.signIn()
        Screens.startApp()
        return Screens.follow(Screens.openLink("https://www.app.example/familyAccount/accountInvite?invite_id=$inviteId"),
            "invitation") { it is InvitationAccountDetailsActivity }
            as InvitationAccountDetailsActivity
    }

    @Test
    fun showsWhoInvitesTheUser() {
        val screen = invitation(301)
        Screens.waitUntil("invitation shown") { "Kiran Rao invited you to their family" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), "Kiran Rao" in texts && "Accept invite" in texts && "Not now" in texts)
    }

    @Test
    fun notNowClosesTheScreen() {
        val screen = invitation(301)
        Screens.waitUntil("invitation shown") { "Not now" in Screens.texts(screen) }
        Screens.tap(screen, "Not now")
        Screens.waitUntil("screen closed") { screen.isFinishing }
    }

    @Test
    fun invitationNoLongerValidOffersRetry() {
        invitation(999)
        Screens.waitUntil("the backend's message") { "This invitation is no longer valid" in Screens.dialogTexts() }
        assertTrue(Screens.dialogTexts().toString(), "Retry" in Screens.dialogTexts())
    }
}
