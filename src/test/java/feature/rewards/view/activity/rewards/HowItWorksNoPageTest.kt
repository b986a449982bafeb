package feature.rewards.view.activity.rewards

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import app.data.coroutines.CommonRepository
import com.raltanex.android.deeplink.DeeplinkActivity
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import splash.SplashActivity

/** How it works for a topic with no page: the screen closes rather than showing a blank page. */
@RunWith(RobolectricTestRunner::class)
class HowItWorksNoPageTest {
    @Test
    fun topicWithoutAPageClosesTheScreen() {
        Screens.signIn()
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("app started") { CommonRepository.getInstance(app).isFetched && Screens.nextStarted(splash) != null }
        while (Screens.nextStarted(splash) != null) Unit

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/rewards/aboutindcoins?topic=vouchers"))
        val screen = Screens.follow(Screens.start(DeeplinkActivity::class.java, link), "how it works") { it is HowItWorksActivity }
        Screens.waitUntil("screen closed") { screen.isFinishing }
        assertNull(shadowOf(screen.findViewById<WebView>(R.id.tvHtmlData)).lastLoadDataWithBaseURL)
    }
}
