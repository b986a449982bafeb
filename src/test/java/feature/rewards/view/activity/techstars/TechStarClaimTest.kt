/*
 * Follows a claimed-reward link carrying a reward id and checks the card's title, its reason and
 * its value when given.
 */
package feature.rewards.view.activity.techstars

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Claimed reward: the reward's card opened from its /techstars/claimreward link. */
@RunWith(RobolectricTestRunner::class)
class TechStarClaimTest {

    @Test
    fun claimedRewardShowsItsCard() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        // The follow condition waits for the reward's title, not just the activity, so the texts
        // are read only after the card is filled.
        val screen = Screens.follow(Screens.openLink("https://www.app.example/techstars/claimreward/claimedDetail?reward_id=5"),
            "card shown") { it is TechStarClaimActivity && "2 shares of Tata Motors" in Screens.texts(it) }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("For inviting Meera to invest", "Worth when given", "₹1,221.00")))
    }
}
