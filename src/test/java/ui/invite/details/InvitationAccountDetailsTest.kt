package ui.invite.details

import android.content.Intent
import android.net.Uri
import app.data.coroutines.CommonRepository
import com.raltanex.android.deeplink.DeeplinkActivity
import com.raltanex.core.BaseApplication
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import splash.SplashActivity

/**
 * An invitation to join a family: who invites the user, with accept and not-now choices (not now closes it); an invitation that is no
 * longer valid shows the backend's message with a retry.
 */
@RunWith(RobolectricTestRunner::class)
class InvitationAccountDetailsTest {

    private fun invitation(inviteId: Int): InvitationAccountDetailsActivity {
        Screens.signIn()
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("app started") { CommonRepository.getInstance(app).isFetched && Screens.nextStarted(splash) != null }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/familyAccount/accountInvite?invite_id=$inviteId"))
        return Screens.follow(Screens.start(DeeplinkActivity::class.java, link), "invitation") { it is InvitationAccountDetailsActivity }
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
