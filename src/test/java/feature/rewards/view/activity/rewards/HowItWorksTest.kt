/*
 * Follows the about-coins link to the how-it-works screen and reads the HTML handed to its web
 * view, checking the referral text and the reward count in the same page.
 */
package feature.rewards.view.activity.rewards

import android.webkit.WebView
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** How rewards work: /rewards/aboutindcoins opens the referral centre's page, with the user's rewards so far. */
@RunWith(RobolectricTestRunner::class)
class HowItWorksTest {
    @Test
    fun aboutCoinsLinkShowsHowRewardsWork() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/rewards/aboutindcoins"),
            "how it works") { it is HowItWorksActivity }
        val web = screen.findViewById<WebView>(R.id.tvHtmlData)
        // The page arrives as data rather than as a URL, so the test polls the shadow's last
        // loadDataWithBaseURL call. Until one has been made it is null, and the read below would
        // fail.
        Screens.waitUntil("page loaded") { shadowOf(web).lastLoadDataWithBaseURL != null }
        val html = shadowOf(web).lastLoadDataWithBaseURL.data
        assertTrue(html, "You both get a reward stock to claim" in html && "Reward stocks earned so far: 3" in html)
    }
}
