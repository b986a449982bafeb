/*
 * Walks the activity adapter's suggestions. For each suggestion whose checked state is set, it
 * finds the chosen switch target and reads that target's projected amounts. The target is the
 * entry at selectedIndices[i] within the first inner list of the suggestion's detailed switch
 * lists.
 */
package app.rebalancing

import feature.mutualfunds.models.rebalancing.RebalancingResponse.Data.Rebalanced.Suggestion.Detailed
import feature.mutualfunds.ui.rebalancing.RebalancingActivity
import kotlin.jvm.internal.Lambda

class SwitchProjectionsLambda(private val activity: RebalancingActivity) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val zenviNixAdapter = activity.getAdapter()
        for ((i, value) in zenviNixAdapter.suggestions.withIndex()) {
            // checkedStates and selectedIndices are indexed by suggestion position, so each must
            // be at least as long as suggestions.
            if (zenviNixAdapter.checkedStates[i]) {
                val switchIndex = zenviNixAdapter.selectedIndices[i]
                val from = value
                val detailed: Detailed? = from.detailed
                val switch: List<List<Detailed.Switch>>? = detailed?.`switch`
                var listOfSwitch: List<Detailed.Switch>? = listOf()

                if (switch != null) {
                    // Only the first inner list is used. An empty outer list makes listOfSwitch
                    // null, and a null detailed or switch leaves it empty; in both cases `to` ends
                    // up null, and so does every amount.
                    listOfSwitch = switch.getOrNull(0)
                }
                val to: Detailed.Switch? = listOfSwitch?.getOrNull(switchIndex)

                // The projected amounts are read but not used any further
                val currentBearishProjectedAmount = to?.currBearishProjectedAmount?.toDouble()
                val currentAmount = to?.currProjectedAmount?.toDouble()
                val switchBearishProjectedAmount = to?.bearishProjectedAmount?.toDouble()
                val switchAmount = to?.projectedAmount?.toDouble()
            }
        }
    }

}
