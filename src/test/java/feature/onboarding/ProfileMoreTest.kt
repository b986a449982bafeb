package feature.onboarding

import android.content.Intent
import android.net.Uri
import app.data.coroutines.CommonRepository
import com.raltanex.android.deeplink.DeeplinkActivity
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import splash.SplashActivity

/** The profile's "more" screen: the compliance note from remote config, and the privacy policy link. */
@RunWith(RobolectricTestRunner::class)
class ProfileMoreTest {

    @Test
    fun showsComplianceNoteAndOpensPrivacyPolicy() {
        Screens.signIn()
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("app started") { CommonRepository.getInstance(app).isFetched && Screens.nextStarted(splash) != null }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/profile/more"))
        val screen = Screens.follow(Screens.start(DeeplinkActivity::class.java, link), "more screen") { it is ProfileMoreActivity }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.any { it.startsWith("Investments in securities are subject to market risks.") })
        screen.findViewById<android.view.View>(R.id.privacyInfo).performClick()
        var next: Intent? = null
        Screens.waitUntil("policy opened") { Screens.nextStarted(screen)?.also { next = it } != null }
        assertEquals("https://www.wealthapp.example/privacy-policy", next?.dataString)
    }
}
