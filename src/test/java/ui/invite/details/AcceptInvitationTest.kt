package ui.invite.details

import android.content.Intent
import android.net.Uri
import app.data.coroutines.CommonRepository
import com.raltanex.android.deeplink.DeeplinkActivity
import com.raltanex.core.BaseApplication
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import splash.SplashActivity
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
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("app started") { CommonRepository.getInstance(app).isFetched && Screens.nextStarted(splash) != null }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/familyAccount/accountInvite?invite_id=301"))
        val screen = Screens.follow(Screens.start(DeeplinkActivity::class.java, link), "invitation") { it is InvitationAccountDetailsActivity }
        Screens.waitUntil("invitation shown") { "Accept invite" in Screens.texts(screen) }
        Screens.tap(screen, "Accept invite")
        Screens.waitUntil("screen closed") { screen.isFinishing }
        val pending = URL(Backend.url + "/api/v2/userprofile/invites").openConnection()
            .apply { setRequestProperty("Authorization", "Token $token") }.getInputStream().bufferedReader().readText()
        assertFalse(pending, "Kiran Rao" in pending)
    }
}
