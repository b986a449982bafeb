/*
 * Debounced click handler that checks the typed SIP amount and, when it is valid, places a switch
 * SIP order on the view model's scope. The input is stripped of amount symbols, parsed and checked
 * against the fragment's minimum and maximum. It is then logged as an edited or unchanged
 * continue, stored on the fragment and wrapped into a SipInvestent with the folio, fund ID and
 * date.
 */
package app.rebalancing

import analytics.AnalyticsHelper
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.binding5.RebalancingSwitchFundSipBinding
import app.common.format.showFragmentToast
import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.rebalancing.SipInvestent
import kotlinx.coroutines.launch

class SipAmountClickListener(
    private val binding: RebalancingSwitchFundSipBinding,
    private val fragment: SipRebalanceFragment
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {

        if (binding.sipContainer.inputField.text?.isNullOrEmpty() == false ) {
            val amountInputError = binding.sipContainer
            // Text that cannot be parsed shows a toast and stops before any range check.
            val entered = fragment.stripAmountSymbols(amountInputError.inputField.text.toString()).toDoubleOrNull()
                ?: return showFragmentToast(fragment, "Enter Valid SIP amount", Toast.LENGTH_SHORT)
            // Both bounds are inclusive, and the negated comparisons also reject NaN; an
            // out-of-range amount sets the error text and returns without changing its visibility.
            if (!(entered >= fragment.stripAmountSymbols(fragment.sipDetailData?.minSipAmount.toString()).toDouble()) ||
                !(entered <= fragment.stripAmountSymbols(fragment.sipDetailData?.maxSipAmount.toString()).toDouble())) {
                amountInputError.sipAmountError.text = "SIP amount must be between ${fragment.sipDetailData?.minSipAmount} and ${fragment.sipDetailData?.maxSipAmount}"
                return
            }
            amountInputError.sipAmountError.visibility = View.GONE
            // An entered amount that differs from the suggested SIP amount logs the edit event;
            // otherwise the plain continue event is logged.
            if (entered != fragment.stripAmountSymbols(
                    fragment.switchData?.sipAmount.toString()).toDouble()
            ) AnalyticsHelper.trackFragmentPairs(fragment, "switch_sip_continue_edit", emptyArray(), false)
            else AnalyticsHelper.trackFragmentPairs(fragment, "switch_sip_continue", emptyArray(), false)

            if (fragment.switchData?.sipAmount!!.toDouble() > "0".toDouble() && amountInputError.inputField.text != null) {

                fragment.amount = entered

                AnalyticsHelper.trackFragmentPairs(fragment, "Sip Order Created", emptyArray(), false)
                val dataMap = SipInvestent(
                    fragment.switchData?.fromFolioNumber,
                    fragment.amount,
                    fragment.switchData?.switchFundID?.toInt(),
                    fragment.sipDate
                )

                val viewModel = fragment.rebalancingViewModel
                val orderUrl = fragment.createOrderUrl
                // The order coroutine runs on viewModelScope, so its lifetime is tied to the view
                // model rather than to this view.
                viewModel.viewModelScope.launch {
                    PlaceSwitchSipOrderCoroutine(viewModel, orderUrl, dataMap).placeOrder()
                }
            }
        } else {
            showFragmentToast(fragment, "Enter Valid SIP amount", Toast.LENGTH_SHORT)
        }

    }
}
