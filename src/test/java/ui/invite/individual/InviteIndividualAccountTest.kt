package ui.invite.individual

import android.content.Intent
import android.net.Uri
import app.data.coroutines.CommonRepository
import com.raltanex.android.deeplink.DeeplinkActivity
import com.raltanex.core.BaseApplication
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import splash.SplashActivity

/** Invite a family member: the invite link opens the form the backend describes, with its fields and CTA. */
@RunWith(RobolectricTestRunner::class)
class InviteIndividualAccountTest {

    @Test
    fun inviteLinkShowsForm() {
        Screens.signIn()
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("app started") { CommonRepository.getInstance(app).isFetched && Screens.nextStarted(splash) != null }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/familyAccount/familyMemberInvite"))
        val screen = Screens.follow(Screens.start(DeeplinkActivity::class.java, link), "invite screen") {
            it is InviteIndividualAccountActivity
        }
        Screens.waitUntil("form shown") { "Invite a family member" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertEquals(listOf("Invite a family member", "Track their investments along with yours", "Send invite",
            "Full name", "+91", "Mobile number", "Date of birth"), texts)
    }
}
