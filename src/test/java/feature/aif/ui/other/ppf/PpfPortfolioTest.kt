/*
 * Robolectric tests of the PPF portfolio screen opened from its link. One test checks the summary,
 * projection and transaction texts, then switches to the second tab and waits for the recurring
 * deposit. The other test taps the projection's calculation text and reads the explanation sheet
 * from the dialog texts. Both tests use Screens.follow to wait for a PpfPortfolioActivity showing
 * the needed text before acting, and tabs finds the TabLayout inside the recycler view.
 */
package feature.aif.ui.other.ppf

import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** PPF portfolio (route /investments/ppf): summary, projection, transactions and the recurring-investments tab. */
@RunWith(RobolectricTestRunner::class)
class PpfPortfolioTest {
    /**
     * Depth-first search: it returns the view itself if it is a TabLayout, otherwise it recurses
     * into each child of a ViewGroup in order and returns the first match; any other leaf gives
     * null.
     */
    private fun tabs(v: View): TabLayout? =
        v as? TabLayout ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tabs(g.getChildAt(it)) } }

    @Test
    fun ppfShowsRateProjectionAndTransactionsThenRecurringTab() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        // The screen counts as loaded only when every one of these texts is present at the same
        // time.
        val shown = listOf("Recurring Investments", "PPF", "Interest rate", "7.1%", "Investing since",
            "Projected value till 2034", "Transactions", "₹100,000")
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/ppf"),
            "the PPF summary and transactions") { it is PpfPortfolioActivity && Screens.texts(it).containsAll(shown) }
            as PpfPortfolioActivity

        // Index 1 is the second tab, and both !! end the test if there is no TabLayout in the list
        // or no such tab.
        tabs(screen.binding.rv)!!.getTabAt(1)!!.view.performClick()
        Screens.waitUntil("the recurring deposit") { Screens.texts(screen).containsAll(listOf("Monthly deposit", "₹12,500", "Active")) }
    }

    @Test
    fun calculationLinkExplainsTheProjection() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/ppf"),
            "the PPF projection") { it is PpfPortfolioActivity && "Projected value till 2034" in Screens.texts(it) }
            as PpfPortfolioActivity
        screen.binding.otherAssetProjection.calculationText.performClick()
        // The explanation opens as a dialog, so it is read through dialogTexts rather than the
        // activity's texts.
        Screens.waitUntil("the calculation sheet") { "How is this calculated?" in Screens.dialogTexts() }
        assertTrue(Screens.dialogTexts().toString(), "At 7.1% a year on today's balance, with no further deposits, " +
            "till maturity in 2034" in Screens.dialogTexts())
    }
}
