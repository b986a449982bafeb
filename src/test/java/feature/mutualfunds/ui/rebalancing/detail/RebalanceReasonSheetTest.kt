/*
 * Opens the details of goal suggestion 2 and taps the row whose text ends in "risk metrics". It
 * then checks that the ReasonDetailDialog shows the risk explanation for both funds, with the
 * period toggles and other headings hidden.
 */
package feature.mutualfunds.ui.rebalancing.detail

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import feature.mutualfunds.ui.MfScreens
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A switch suggestion's reason row opens its explanation sheet (ReasonDetailDialog). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class RebalanceReasonSheetTest {
    @Test
    fun riskReasonExplainsTheRiskScores() {
        Screens.signIn()
        // Suggestion 2 of the goal plan: the Parag Parikh folio, to be switched to Axis Small Cap.
        val plan = MfScreens.open("https://www.app.example/goals/rebalancing?summary=2")
        var next: Intent? = null
        Screens.waitUntil("switch details") { next = Screens.nextStarted(plan); next != null }
        val detail = Screens.start(DorsaBexActivity::class.java, next!!)
        val list = detail.findViewById<RecyclerView>(R.id.rebalancingRv)
        Screens.waitUntil("switch rationale") { (list.adapter?.itemCount ?: 0) > 2 }
        // first throws if no row ends with "risk metrics". The found text is tapped and then
        // expected again as the sheet's heading.
        val risk = Screens.texts(detail).first { it.endsWith("risk metrics") }
        Screens.tap(detail, risk)
        Screens.waitUntil("risk sheet") {
            detail.supportFragmentManager.fragments.any { it is ReasonDetailDialog && it.view != null }
        }
        // single fails if more than one ReasonDetailDialog is attached, so a sheet opened twice
        // would show up here.
        val sheet = detail.supportFragmentManager.fragments.filterIsInstance<ReasonDetailDialog>().single()
        val texts = Screens.texts(sheet.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf(risk, "Risk score", "Risk scores are based on", "Volatility",
            "Parag Parikh Flexi Cap Fund Direct Growth", "Axis Small Cap Fund Direct Growth")))
        // The period toggles and the other branches' subheadings stay hidden.
        assertTrue(texts.toString(), texts.none { it.startsWith("Reason details") || it in listOf("1Y", "Max") })
    }
}
