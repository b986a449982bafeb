/*
 * Handles a view-details request for one suggested switch. It logs an analytics event naming the
 * current and recommended funds, the additional earnings and a position. It then starts
 * DorsaBexActivity with both suggestion objects, the activity's projected year and that position
 * as extras.
 */
package app.rebalancing

import analytics.trackEvent
import android.content.Intent
import feature.mutualfunds.models.rebalancing.RebalancingResponse
import feature.mutualfunds.ui.rebalancing.RebalancingActivity
import feature.mutualfunds.ui.rebalancing.detail.DorsaBexActivity
import kotlin.jvm.internal.Lambda

class ViewDetailsAction(val activity: RebalancingActivity) :
    Lambda<Unit>(3), Function3<RebalancingResponse.Data.Rebalanced.Suggestion, RebalancingResponse.Data.Rebalanced.Suggestion.Detailed.Switch, Int, Unit> {

    override fun invoke(
        from: RebalancingResponse.Data.Rebalanced.Suggestion,
        to: RebalancingResponse.Data.Rebalanced.Suggestion.Detailed.Switch,
        index: Int,
    ) {
        // A missing fund name is reported as an empty string.
        val currentFund = from.name ?: ""
        val recommendedFund = to.name ?: ""
        // This uses string interpolation, so a null additionalEarnings is sent as the text "null".
        val additionalEarnings = "${to.additionalEarnings}"
        // The position is one-based: index 0 is both logged and passed to the detail screen as 1.
        val position = index + 1
        activity.trackEvent(
            ("View details clicked"),
            "current fund" to currentFund,
            "recommended fund" to recommendedFund,
            "additional earnings" to additionalEarnings,
            "position" to position
        )

        val intent = Intent(activity, DorsaBexActivity::class.java)
        intent.putExtra("key_switch_from", from)
        intent.putExtra("key_switch_to", to)
        intent.putExtra("key_switch_projected_year", activity.projectedYear)
        intent.putExtra("key_switch_position", position)
        activity.startActivity(intent)
    }


}
