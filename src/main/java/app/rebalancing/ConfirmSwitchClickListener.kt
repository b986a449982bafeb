/*
 * Handles the confirm tap on the switch screen: with the consent box checked it logs two analytics
 * events, builds an Investment from the fragment's switch data and passes it with createOrderUrl
 * to the view model's placeSwitchOrder; unchecked, it only shows an error.
 */
package app.rebalancing

import android.view.View
import analytics.AnalyticsHelper
import app.binding5.MainScreenBinding
import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.rebalancing.Investment

class ConfirmSwitchClickListener(
    private val binding: MainScreenBinding,
    private val fragment: ConfirmSwitchFragment,
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        if (binding.consentCheckBox.isChecked) {
            AnalyticsHelper.trackFragmentPairs(fragment, "R2D_confirm_clicked", emptyArray(), false)
            createOrder()
        } else {
            fragment.showError("Accept Execution Agreement")
        }
    }

    private fun createOrder() {
        AnalyticsHelper.trackFragmentPairs(fragment, "Switch confirmed", emptyArray(), false)
        // getSwitchData() is read separately for each field; if it returns null, fundId,
        // folioNumber and tFolio stay null while units and lump sum become 0.0.
        val fundId = fragment.getSwitchData()
            ?.currentFundId
            ?.toIntOrNull()

        val folioNumber = fragment.getSwitchData()
            ?.fromFolioNumber
            ?.toString()

        val switchUnits = fragment.getSwitchData()
            ?.switchUnits ?: 0.0

        val switchLumpSum = fragment.getSwitchData()
            ?.switchLumpsum?.toDouble() ?: 0.0

        // A missing or non-integer switchFundID, such as "12a", becomes -100.
        val switchFundId = fragment.getSwitchData()
            ?.switchFundID
            ?.toIntOrNull() ?: -100

        val tFolio = fragment.getSwitchData()
            ?.fromFolioNumber

        val investment = Investment(
            fromSchemeCode = fundId,
            fromFolioNo = folioNumber,
            units = switchUnits,
            amount = switchLumpSum,
            schemeCode = switchFundId,
            startDate = null,
            gardaTo = tFolio
        )
        fragment.viewModel.placeSwitchOrder(fragment.createOrderUrl, investment)
    }
}
