/*
 * One checked-change listener serves three screens. delegateType picks the branch and decides what
 * first and second must be cast to. Type 0 dims the unchosen option of a calculator bottom sheet
 * and recalculates returns. Type 1 reports a filter change for a list row. Any other value
 * refreshes the foreign-stock order form and logs an analytics event.
 */
package app.toggles

import android.widget.CompoundButton
import app.databinding.CalculatorBottomSheetBinding
import app.databinding2.TradeLimitFormBinding
import app.stocks.foreignorder.OrderForeignStocksFragment
import analytics.AnalyticsHelper
import feature.bonds.ui.explore.detail.CalculatorBottomSheet
import listeners.SelfieResultListener
import mutualfunds.explore.filter.SingleChoiceViewHolder
import portfolio.filter.ui.FilterItem
import `in`.raltanex.R

/**
 * Shared checked-change listener; [delegateType] selects which screen's toggle it handles.
 */
class ToggleListener(val delegateType: Int, val first: Any?, val second: Any?) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (delegateType) {
            0 -> {
                val binding = first as CalculatorBottomSheetBinding
                val bottomSheet = second as CalculatorBottomSheet
                val selectedOption = binding.selectedOption
                val otherOption = binding.otherOption
                // When checked, selectedOption is at full alpha and otherOption is at 0.4;
                // unchecked swaps the two.
                if (isChecked) {
                    otherOption.alpha = 0.4f
                    selectedOption.alpha = 1f
                } else {
                    otherOption.alpha = 1f
                    selectedOption.alpha = 0.4f
                }
                // Returns are recalculated on both states, after the alphas are set.
                bottomSheet.updateReturns()
            }
            1 -> {
                val holder = first as SingleChoiceViewHolder
                val listener = second as SelfieResultListener?
                val itemView = holder.itemView
                // The row's tag must be a FilterItem and a listener must be present; otherwise the
                // change is dropped with no report.
                if (itemView.tag == null || itemView.tag !is FilterItem || listener == null) return
                listener.onFilterChanged(holder.getBindingAdapterPosition(), isChecked, itemView.tag as FilterItem)
            }
            else -> {
                // Every delegateType other than 0 or 1 lands here, so these casts throw unless the
                // objects are the fragment and the trade-limit binding.
                val fragment = first as OrderForeignStocksFragment
                val binding = second as TradeLimitFormBinding
                // The reset runs only when the toggle turns on, and it runs before switch2 is
                // read, so the refresh and the logged order type follow the state after the reset.
                if (isChecked) fragment.resetSecondarySwitch()
                if (fragment.binding!!.switch2.isChecked)
                    fragment.refreshCustomOrderUi()
                else
                    fragment.refreshMarketOrderUi()
                // Falls back to "custom" or "market" when the config has no order type.
                val orderType = if (fragment.binding!!.switch2.isChecked)
                    fragment.orderViewModel.configResponse?.orderTypeConfig?.custom?.orderType ?: "custom"
                else
                    fragment.orderViewModel.configResponse?.orderTypeConfig?.market?.orderType ?: "market"
                val parameters = mutableListOf<Pair<String, Any?>>()
                parameters.add("order_type" to orderType)
                // If orderType is "market" and the buy-in-shares radio is checked, this gives
                // "market in Shares"; any other checked radio gives "market in Dollars".
                parameters.add("tab_name" to orderType + if (binding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_shares) " in Shares" else " in Dollars")
                parameters.add("stock_ticker_name" to fragment.ticker)
                parameters.add("toggle_name" to "Limit Order")
                parameters.add("toggle_status" to isChecked)
                AnalyticsHelper.trackFragmentEvent(fragment, "usstocks_place_order_page_toggle_clicked", parameters)
            }
        }
    }
}
