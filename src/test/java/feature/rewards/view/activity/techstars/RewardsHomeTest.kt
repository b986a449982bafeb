package feature.rewards.view.activity.techstars

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rewards home: the masthead shows what the user's reward stocks are worth now and the return on them. */
@RunWith(RobolectricTestRunner::class)
class RewardsHomeTest {

    @Test
    fun mastheadShowsHoldingsAndReturn() {
        Screens.signIn()
        val screen = Screens.start(RewardsHomeActivity::class.java)
        Screens.waitUntil("masthead filled") { "₹2,836.90" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Holdings", "Current return", "₹135.90", "+5.03%", "Withdrawn", "₹3,520.00")))
    }
}
