package app.creditcard2

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.data.coroutines.CommonRepository
import com.google.android.material.tabs.TabLayout
import com.raltanex.core.BaseApplication
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ui.creditcardPortfolio.CreditCardPortfolioActivity

/** Credit card rewards (card portfolio, Rewards tab): the stock rewards the cards earned, latest first. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CreditCardRewardsTest {
    private fun tabs(v: View): TabLayout? =
        v as? TabLayout ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tabs(g.getChildAt(it)) } }

    @Test
    fun rewardsTabListsTheCardsStockRewards() {
        Screens.signIn()
        CommonRepository.getInstance(RuntimeEnvironment.getApplication() as BaseApplication).isFetched = true
        val screen = Screens.start(CreditCardPortfolioActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/creditcard/dashboard"))
        Screens.waitUntil("the tabs") { "Rewards" in Screens.texts(screen) }
        val tabLayout = tabs(screen.window.decorView)!!
        (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!! }.first { it.text == "Rewards" }.view.performClick()
        Screens.waitUntil("the rewards") { "Tata Motors" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        // The rewards tab lists them in order, below the masthead's card bars (which name the banks too).
        assertEquals(listOf("Tata Motors", "HDFC Bank", "Infosys"),
            texts.dropWhile { it != "Stock rewards on your cards" }.filter { it in listOf("Tata Motors", "HDFC Bank", "Infosys") })
        assertTrue(texts.toString(), texts.containsAll(listOf("Stock rewards on your cards", "Earned 23 Dec 2026", "0.25 shares")))

        Screens.tap(screen, "Tata Motors")
        Screens.waitUntil("the claim screen") {
            Screens.nextStarted(screen)?.let {
                assertEquals("https://www.app.example/techstars/claimreward/?reward_id=r-502-1", it.getStringExtra("deeplink_url"))
                true
            } ?: false
        }
    }
}
