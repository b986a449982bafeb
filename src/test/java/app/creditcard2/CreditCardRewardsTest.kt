/*
 * Opens the credit card dashboard from a deep link, switches to the Rewards tab, and checks the
 * stock rewards listed there and their order, then taps the first reward and checks that the claim
 * screen is started for it. The tab layout is found by searching the window's views, not by id.
 */
package app.creditcard2

import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.creditcardPortfolio.CreditCardPortfolioActivity

/** Credit card rewards (card portfolio, Rewards tab): the stock rewards the cards earned, latest first. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CreditCardRewardsTest {
    /**
     * Depth-first search returning the first TabLayout under v, or null when there is none.
     */
    private fun tabs(v: View): TabLayout? =
        v as? TabLayout ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tabs(g.getChildAt(it)) } }

    @Test
    fun rewardsTabListsTheCardsStockRewards() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/creditcard/dashboard"), "the tabs") {
            it is CreditCardPortfolioActivity && "Rewards" in Screens.texts(it)
        }
        // The search starts at the decor view, so a tab layout anywhere in the window is found.
        val tabLayout = tabs(screen.window.decorView)!!
        (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!! }.first { it.text == "Rewards" }.view.performClick()
        // Waiting for a reward name makes sure the tab's list has loaded before the texts are
        // read.
        Screens.waitUntil("the rewards") { "Tata Motors" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        // The rewards tab lists them in order, below the masthead's card bars (which name the banks too).
        assertEquals(listOf("Tata Motors", "HDFC Bank", "Infosys"),
            texts.dropWhile { it != "Stock rewards on your cards" }.filter { it in listOf("Tata Motors", "HDFC Bank", "Infosys") })
        // These strings are checked only for presence, not tied to a particular reward row.
        assertTrue(texts.toString(), texts.containsAll(listOf("Stock rewards on your cards", "Earned 23 Dec 2026", "0.25 shares")))

        // The first reward in the order checked above is tapped; the claim link must carry that
        // reward's id.
        Screens.tap(screen, "Tata Motors")
        Screens.waitUntil("the claim screen") {
            Screens.nextStarted(screen)?.let {
                assertEquals("https://www.app.example/techstars/claimreward/?reward_id=r-502-1", it.getStringExtra("deeplink_url"))
                true
            } ?: false
        }
    }
}
