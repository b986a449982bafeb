package rewards.ui

import android.view.View
import analytics.AnalyticsHelper
import app.binding2.BuySellSheetBinding
import app.common.view.DebouncedClickListener
import app.ui.AppUtils
import feature.rewards.model.TechStarBuySellSelection

/**
 * Confirms a buy or sell order; shakes the view and vibrates when the amount is below one.
 */
internal class SellConfirmClickListener(
    private val binding: BuySellSheetBinding,
    private val fragment: BuySellBottomSheet
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val amount = binding.amountSlider.value

        // An amount below one is rejected in place and the sheet stays open, so the slider can be
        // adjusted.
        if (amount < 1f) {
            v.startAnimation(fragment.shakeAnimation.value)

            val context = fragment.requireContext()
            AppUtils.vibrate(context)
        } else {

            val response = fragment.holdingsData
            val holdingsName: String? = response?.name
            // This event is logged for both buy and sell orders. With no holdings data, the name
            // is sent as the string "null".
            AnalyticsHelper.trackFragmentPairs(
                fragment = fragment,
                eventName = "RR_sell_order_confirmed",
                "holding_name" to holdingsName.toString()
            )

            val computedAmount = fragment.computeOrderAmount(binding)
            val selection = TechStarBuySellSelection(
                transactionAmount = computedAmount,
                paymentMode = "BANK"
            )
            // Only an explicit true selects SELL. False or an unset value falls back to BUY.
            if (fragment.isSellDelegate.value == true) {
                fragment.viewModel.orderSelection.m(Pair("SELL", selection))

            } else {
                fragment.viewModel.orderSelection.m(Pair("BUY", selection))
            }
            // The sheet is dismissed only after the selection has been handed to the view model.
            fragment.dismiss()
        }
    }
}
