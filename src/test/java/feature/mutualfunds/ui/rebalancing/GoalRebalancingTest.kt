/*
 * Checks the goal rebalancing flow. The plan lists a suggested switch, its details intent carries
 * the suggestion and projected year, and the detail screen explains the switch and leads to the
 * summary. A second test opens a link naming suggestion 2, which skips the plan and goes straight
 * to that switch's details.
 */
package feature.mutualfunds.ui.rebalancing

import android.content.Intent
import feature.mutualfunds.models.rebalancing.RebalancingResponse.Data.Rebalanced.Suggestion
import feature.mutualfunds.ui.MfScreens
import feature.mutualfunds.ui.rebalancing.detail.DorsaBexActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import feature.mutualfunds.ui.rebalancing.summary.RebalancingSummaryActivity
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoalRebalancingTest {
    @Test
    fun goalPlanSuggestsSwitchesAndOpensTheirDetails() {
        Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/goals/rebalancing")
        assertEquals(RebalancingActivity::class.java, screen.javaClass)
        Screens.waitUntil("suggestions") { "Recommended fund" in Screens.texts(screen) }
        // The goal ends in 60 months; 120.5 Axis Bluechip units (₹7,040) would earn more in Axis Small Cap.
        val year = Calendar.getInstance().apply { add(Calendar.MONTH, 60) }.get(Calendar.YEAR)
        val texts = Screens.texts(screen)
        // ₹6.81K is 6,808.29 shortened to thousands with two decimals.
        assertTrue(texts.toString(), texts.containsAll(listOf("Axis Bluechip Fund Direct Growth", "Current Value: ₹7.04K",
            "Axis Small Cap Fund Direct Growth", "Switch Amount: ₹7.04K", "Additional earnings of ₹6.81K by $year")))
        MfScreens.find(screen) { it.id == R.id.suggestionCardDetails }.performClick()
        var next: Intent? = null
        Screens.waitUntil("switch details") { next = Screens.nextStarted(screen); next != null }
        assertEquals(DorsaBexActivity::class.java.name, next!!.component!!.className)
        // getParcelableExtra without a class argument is deprecated; the suppression covers only
        // that call.
        @Suppress("DEPRECATION")
        assertEquals("Axis Bluechip Fund Direct Growth", next!!.getParcelableExtra<Suggestion>("key_switch_from")!!.name)
        assertEquals(year, next!!.getIntExtra("key_switch_projected_year", 0))
        // The switch's rationale: returns, expenses, and what the switch moves and costs.
        val detail = Screens.start(DorsaBexActivity::class.java, next!!)
        val list = detail.findViewById<RecyclerView>(R.id.rebalancingRv)
        Screens.waitUntil("switch rationale") { (list.adapter?.itemCount ?: 0) > 2 }
        val seen = mutableSetOf<String>()
        // Rows off screen are not bound. Scrolling to each position and idling the main looper
        // lets each row lay out before its texts are added to the set.
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            seen += Screens.texts(detail)
        }
        // Higher returns by the goal's year, 0.03% lower expenses over ten years, a 1% exit load on the switched value.
        assertTrue(seen.toString(), seen.containsAll(listOf("Earn additional ₹6,808.29", "Better returns",
            "Get higher projected returns of ₹6,808.29 by switching to recommended fund", "Lower expense ratio",
            "Additional ₹21.12 of savings due to lower expenses and commissions with recommended fund", "Switch Details",
            "Exit load: ₹70.4")))
        // Continue opens the switch's summary.
        detail.findViewById<View>(R.id.rebalancingCTA).performClick()
        var summary: Intent? = null
        // Polled on the detail screen, because that screen, not the plan, starts the summary.
        Screens.waitUntil("switch summary") { summary = Screens.nextStarted(detail); summary != null }
        assertEquals(RebalancingSummaryActivity::class.java.name, summary!!.component!!.className)
    }

    @Test
    fun linkNamingASuggestionOpensItsDetailsInstead() {
        Screens.signIn()
        // Suggestion 2 of the plan: the Parag Parikh folio, to be switched to Axis Small Cap.
        val screen = MfScreens.open("https://www.app.example/goals/rebalancing?summary=2")
        var next: Intent? = null
        Screens.waitUntil("switch details") { next = Screens.nextStarted(screen); next != null }
        assertEquals(DorsaBexActivity::class.java.name, next!!.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals("Parag Parikh Flexi Cap Fund Direct Growth", next!!.getParcelableExtra<Suggestion>("key_switch_from")!!.name)
        assertEquals(2, next!!.getIntExtra("key_switch_position", 0))
        // The plan screen finishes after starting the details, so it is not left in the back
        // stack.
        assertTrue(screen.isFinishing)
    }
}
