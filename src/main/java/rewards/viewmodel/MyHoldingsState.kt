/*
 * Holdings screen state: either the holdings data or just a text label.
 */
package rewards.viewmodel

import feature.rewards.model.TechStarHolding

sealed class MyHoldingsState {
    data class MyHoldingsList(val data: TechStarHolding) : MyHoldingsState()
    data class MyHoldingsLabel(val label: String) : MyHoldingsState()
}
