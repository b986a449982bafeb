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
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/rewards"), "masthead filled") {
            it is RewardsHomeActivity && "₹2,836.90" in Screens.texts(it)
        }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Holdings", "Current return", "₹135.90", "+5.03%", "Withdrawn", "₹3,520.00")))
    }
}
