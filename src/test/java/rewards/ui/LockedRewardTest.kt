package rewards.ui

import android.content.Intent
import com.raltanex.common.widgetslistpage.ui.WidgetsListActivity
import feature.rewards.view.activity.techstars.TechStarClaimActivity
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A locked reward: its card says what unlocks it, and its CTA opens the invite to remind the friend. */
@RunWith(RobolectricTestRunner::class)
class LockedRewardTest {
    @Test
    fun lockedRewardShowsWhatUnlocksItAndRemindsTheFriend() {
        Screens.signIn()
        // the app starts as usual: the splash fetches the remote config
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val link = Intent().putExtra("deeplink_url", "https://www.app.example/techstars/claimreward/lockedDetail?card_id=9")
        val screen = Screens.start(TechStarClaimActivity::class.java, link)
        Screens.waitUntil("card shown") { "1 share of HDFC Bank" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("For inviting Kabir", "Unlocks when Kabir makes his first investment")))

        Screens.tap(screen, "Remind your friend")
        val started = mutableListOf<Intent>()
        Screens.waitUntil("invite opened") {
            Screens.nextStarted(screen)?.let { started += it }
            started.any { it.component?.className == WidgetsListActivity::class.java.name }
        }
        val invite = started.single { it.component?.className == WidgetsListActivity::class.java.name }
        assertTrue(started.toString(), invite.getStringExtra("deeplink_url")!!.startsWith("https://www.app.example/referral/share/?card_id=9"))
    }
}
