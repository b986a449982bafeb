/*
 * Handles CTA clicks in the balance area of the foreign-stocks order screen. Every click is
 * tracked first. Then an "api" CTA shows progress, a "custom" CTA writes the available balance
 * into the quantity field in share mode, and any other type opens the add-money deeplink from
 * welneZoData.
 */
package app.stocks.foreignorder

import app.common.format.onActivityReady
import app.ui.AnalyticsTracker
import com.raltanex.common.model.Cta
import feature.stocks.models.response.OrderForeignStocksWelneZoData
import java.math.BigDecimal
import `in`.raltanex.R

class WelneZoClickHandler(
    private val welneZoData: OrderForeignStocksWelneZoData?,
    private val fragment: OrderForeignStocksFragment
) : (Cta) -> Unit {

    override fun invoke(cta: Cta) {
        // Fire analytics event
        AnalyticsTracker.trackEvent(fragment, cta.clickEventName, cta.clickEventProps?.toMutableMap())
        // Handle CTA click event
        when (cta.type) {
            "api" -> {
                // The exact 0.0 comparison means only a zero balance fires the extra no-funds
                // event.
                if (fragment.orderViewModel.getAvailableQuantity() == 0.0) {
                    AnalyticsTracker.trackEvent(fragment, "US_NoFunds_TxnFlow_addMoney")
                }
                fragment.activity?.onActivityReady(ShowProgressAction(fragment))
            }
            "custom" -> {
                val binding = fragment.binding!!
                val balance = fragment.orderViewModel.getAvailableQuantity()
                val data = fragment.buildRibbonData()
                // For example, a balance of 0.5 with a "non_fractionable" ribbon leaves the form
                // unchanged.
                if (balance < 1.0 && data?.type == "non_fractionable") return
                when (binding.radioGroup1.checkedRadioButtonId) {
                    R.id.radio_order_fs_buy_in_shares -> Unit
                    // Dollar mode is switched to share mode, and its prefix updated, before the
                    // value is written.
                    R.id.radio_order_fs_buy_in_dollars -> {
                        binding.radioGroup1.check(R.id.radio_order_fs_buy_in_shares)
                        fragment.updateBuyInDollarsPrefix()
                    }
                }
                // set balance value
                binding.minEt.apply {
                    // Going through BigDecimal turns the double's string into plain notation, so
                    // 1.0E-5 is written as 0.000010.
                    setText(BigDecimal(balance.toString()).toString())
                    // This puts the cursor after the written value.
                    setSelection(text?.length ?: 0)
                }
            }
            else -> {
                // If any link in this chain is null, nothing opens.
                welneZoData?.balanceInfo?.addMoneyCTA?.request?.navlink?.android?.let { deeplink ->
                    fragment.openDeeplink(deeplink)
                }
            }
        }
    }
}
