/*
 * Opens a locked reward card by its link, checks what it says unlocks it, taps the reminder CTA
 * and follows to the screen it starts. The invite screen is checked in two ways: by its
 * deeplink_url extra, which must lead with the referral share link for the same card_id=9, and by
 * its texts. The test also checks that no dialog was left showing.
 */
package rewards.ui

import com.raltanex.common.widgetslistpage.ui.WidgetsListActivity
import feature.rewards.view.activity.techstars.TechStarClaimActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A locked reward: its card says what unlocks it, and its CTA opens the invite page to remind the friend. */
@RunWith(RobolectricTestRunner::class)
class LockedRewardTest {
    @Test
    fun lockedRewardShowsWhatUnlocksItAndRemindsTheFriend() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/techstars/claimreward/lockedDetail?card_id=9"),
            "card shown") { it is TechStarClaimActivity && "1 share of HDFC Bank" in Screens.texts(it) }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("For inviting Kabir", "Unlocks when Kabir makes his first investment")))

        Screens.tap(screen, "Remind your friend")
        val invite = Screens.follow(screen, "invite page shown") {
            it is WidgetsListActivity && "Invite friends" in Screens.texts(it)
        }
        // startsWith leaves room for more query parameters after card_id=9.
        assertTrue(invite.intent.getStringExtra("deeplink_url")!!.startsWith("https://www.app.example/referral/share/?card_id=9"))
        assertTrue(Screens.texts(invite).toString(),
            Screens.texts(invite).containsAll(listOf("Both of you get a stock when they invest", "Share invite")))
        // An empty dialog text list shows that no sheet or dialog opened along the way.
        assertEquals(emptyList<String>(), Screens.dialogTexts())
    }
}
