/*
 * Handles the BuySellBottomSheet confirm button through a DebouncedClickListener built with 500L.
 * Amounts of at least one are logged with the holding name, wrapped in a TechStarBuySellSelection
 * credited to BANK, and posted to buySellSelection tagged SELL or BUY. The sheet is then
 * dismissed.
 */
package rewards.ui

import android.view.View
import analytics.AnalyticsHelper
import app.binding2.BuySellBottomSheetBinding
import app.common.view.DebouncedClickListener
import app.ui.vibrate
import feature.rewards.model.TechStarBuySellSelection

/**
 * Confirms a buy or sell order; shakes the view and vibrates when the amount is below one.
 */
internal class SellConfirmClickListener(
    private val binding: BuySellBottomSheetBinding,
    private val fragment: BuySellBottomSheet
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val amount = binding.seekBarBuySell.value

        if (amount < 1f) {
            v.startAnimation(fragment.shakeAnimation)

            val context = fragment.requireContext()
            vibrate(context)
        } else {

            val response = fragment.holdingsData
            val holdingsName: String? = response?.name
            // When holdingsData or its name is null, toString on the nullable String sends the
            // text "null" as holding_name.
            AnalyticsHelper.trackFragmentPairs(
                fragment = fragment,
                eventName = "RR_sell_order_confirmed",
                "holding_name" to holdingsName.toString()
            )

            // The selection carries getSelectedAmount's result, not the raw slider value checked
            // above.
            val computedAmount = fragment.getSelectedAmount(binding)
            val selection = TechStarBuySellSelection(
                amount = computedAmount,
                credit_to = "BANK"
            )
            // A null isSell counts as not selling, so the selection is posted as BUY.
            if (fragment.isSell == true) {
                fragment.viewModel.buySellSelection.setValue(Pair("SELL", selection))

            } else {
                fragment.viewModel.buySellSelection.setValue(Pair("BUY", selection))
            }
            fragment.dismiss()
        }
    }
}
