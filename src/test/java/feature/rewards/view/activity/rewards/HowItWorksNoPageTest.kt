package feature.rewards.view.activity.rewards

import android.webkit.WebView
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** How it works for a topic with no page: the screen closes rather than showing a blank page. */
@RunWith(RobolectricTestRunner::class)
class HowItWorksNoPageTest {
    @Test
    fun topicWithoutAPageClosesTheScreen() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/rewards/aboutindcoins?topic=vouchers"),
            "how it works") { it is HowItWorksActivity }
        Screens.waitUntil("screen closed") { screen.isFinishing }
        assertNull(shadowOf(screen.findViewById<WebView>(R.id.tvHtmlData)).lastLoadDataWithBaseURL)
    }
}
