/*
 * Logs a click event, then packs the selected switch, its suggestion details and the fragment's
 * current switch limits, scheme, UPS id and selected year into one Bundle, and opens
 * ConfirmSwitchFragment with it in the rebalancing container. The fragment properties are read
 * when run is called, so the bundle holds whatever the user has chosen by then.
 */
package app.rebalancing

import analytics.trackFragmentEvent
import android.os.Bundle
import app.common.format.FragmentNavigator
import feature.mutualfunds.models.rebalancing.SwitchDatum
import feature.mutualfunds.models.rebalancing.SwitchSuggestionsDetailData
import feature.mutualfunds.ui.rebalancing.SipRebalacingData
import `in`.raltanex.R
import app.resource.CoreActivity

class CreateOrderAction(
    private val fragment: SwitchFundDetailsFragment,
    private val switchData: SwitchDatum,
    private val suggestionData: SwitchSuggestionsDetailData
) {

    fun run() {
        fragment.trackFragmentEvent("Continue to switch clicked", arrayOf(), false)
        val activity = fragment.requireActivity() as CoreActivity
        // A missing success message becomes an empty string, so this key is always present in the
        // bundle.
        val asm = suggestionData.orderSuccessMessage ?: ""
        val sToScheme = fragment.toSchemeCode
        val filterSipData =
            SipRebalacingData(
                fragment.minSwitchPercent, fragment.maxSwitchPercent, fragment.minValue,
                fragment.maxValue
            )
        val remove = suggestionData.sipCancelData
        val connect = fragment.fromUpsId
        // Calling toString on a nullable value gives the text "null" when projectedExpanses or its
        // commission is null, so a string is stored either way.
        val calculation = suggestionData.projectedExpanses?.currentFundProjectedCommission.toString()
        val createOrderUrl = fragment.selectedYear
        // The parcelable entries require SwitchDatum, SipRebalacingData and the cancel data to be
        // Parcelable types.
        val bundle =
            Bundle().apply {
                putParcelable(
                    "rebalance data",
                    switchData
                )
                putString("switch success message", asm)
                putString("to_scheme_code", sToScheme)
                putString("ups_id", connect)
                putString("projected_commission", calculation)
                putParcelable("to_sip_detail_data", filterSipData)
                putParcelable("to_sip_cancel_data", remove)
                putString("create_order_url", createOrderUrl)
            }
        // This local name shadows the fragment property, so from here on fragment means the new
        // confirm screen.
        val fragment =
            ConfirmSwitchFragment().also { it.arguments = bundle }

        FragmentNavigator.addFragment(
            activity,
            fragment,
            R.id.rebalancingActivityContainer,
            isManual = true
        )
    }
}
