package app.gardato

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.data.coroutines.UserRepository
import com.raltanex.core.BaseApplication
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import feature.mutualfunds.ui.MfScreens
import feature.mutualfunds.ui.rebalancing.detail.DorsaBexActivity
import feature.mutualfunds.ui.rebalancing.summary.RebalancingSummaryActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class RebalanceSummaryTest {
    @Test
    fun acceptedSummaryPlacesTheSwitch() {
        val token = Screens.signIn()
        // Home has loaded the user's profile (the switch needs the signed account opening form).
        runBlocking { UserRepository.getInstance(RuntimeEnvironment.getApplication() as BaseApplication).fetchAdvanceUserProfile() }
        // Suggestion 2 of the goal plan: the Parag Parikh folio, to be switched to Axis Small Cap.
        val plan = MfScreens.open("https://www.app.example/goals/rebalancing?summary=2")
        var next: Intent? = null
        Screens.waitUntil("switch details") { next = Screens.nextStarted(plan); next != null }
        val detail = Screens.start(DorsaBexActivity::class.java, next!!)
        val list = detail.findViewById<RecyclerView>(R.id.rebalancingRv)
        Screens.waitUntil("switch rationale") { (list.adapter?.itemCount ?: 0) > 2 }
        detail.findViewById<View>(R.id.rebalancingCTA).performClick()
        var summaryIntent: Intent? = null
        Screens.waitUntil("switch summary") { summaryIntent = Screens.nextStarted(detail); summaryIntent != null }
        val summary = Screens.start(RebalancingSummaryActivity::class.java, summaryIntent!!)
        val agreement = "I authorise this switch and accept the Execution Agreement."
        Screens.waitUntil("summary") { agreement in Screens.texts(summary) }
        // Parag Parikh to Axis: the whole ₹6.59K folio moves between AMCs, with a ₹65.89 exit load.
        val texts = Screens.texts(summary)
        assertTrue(texts.toString(), texts.containsAll(listOf("Parag Parikh Flexi Cap Fund Direct Growth",
            "Axis Small Cap Fund Direct Growth", "₹6.59K", "₹65.89", "Confirm Switch")))
        assertTrue(texts.toString(), texts.any { it.startsWith("This is an Inter-AMC switch.") })
        summary.findViewById<View>(R.id.rebalancingSummaryCheckbox).performClick()
        summary.findViewById<View>(R.id.rebalancingSummaryCTA).performClick()
        // No folio of Axis Small Cap yet: the switch is placed at once, into a new folio.
        Screens.waitUntil("switch placed") {
            MfScreens.orders(token).contains(""""kind": "goal_switch", "switches": [{"from_folio": "7654321/01", "from_scheme": 102, "to_fund_id": 103, "amount": 6588.52""")
        }
        Screens.waitUntil("switch requested") { "Success!" in Screens.texts(summary) }
        assertEquals(1, (summary as FragmentActivity).supportFragmentManager.fragments
            .count { it is app.rebalancing.summary.RebalanceSummaryFragment })
    }
}
