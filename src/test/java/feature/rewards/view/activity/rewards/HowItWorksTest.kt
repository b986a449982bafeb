package feature.rewards.view.activity.rewards

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import app.data.coroutines.CommonRepository
import com.raltanex.android.deeplink.DeeplinkActivity
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import splash.SplashActivity

/** How rewards work: /rewards/aboutindcoins opens the referral centre's page, with the user's rewards so far. */
@RunWith(RobolectricTestRunner::class)
class HowItWorksTest {
    @Test
    fun aboutCoinsLinkShowsHowRewardsWork() {
        Screens.signIn()
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("app started") { CommonRepository.getInstance(app).isFetched && Screens.nextStarted(splash) != null }
        while (Screens.nextStarted(splash) != null) Unit

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/rewards/aboutindcoins"))
        val screen = Screens.follow(Screens.start(DeeplinkActivity::class.java, link), "how it works") { it is HowItWorksActivity }
        val web = screen.findViewById<WebView>(R.id.tvHtmlData)
        Screens.waitUntil("page loaded") { shadowOf(web).lastLoadDataWithBaseURL != null }
        val html = shadowOf(web).lastLoadDataWithBaseURL.data
        assertTrue(html, "You both get a reward stock to claim" in html && "Reward stocks earned so far: 3" in html)
    }
}
