/*
 * Handles debounced taps on the SIP amount info icon, ignoring repeats within 500 ms. Two
 * independent branches can each fire on one tap. The first shows the fund's plain sipInfo dialog.
 * The second shows an HTML info whose subtitle placeholders are filled from the entered amount and
 * the selected period's approximate formulas. Each dialog shown logs the same tracking event.
 */
package app.sip.widget

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.AppUtils2
import app.ui.toDoubleOrZero
import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView

internal class SipAmountInfoClickListener(private val sipWidgetView: SipInvestmentWidgetView) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) = sipWidgetView.run {
        val info = widgetConfig?.widgetData?.fundDetails?.sipInfo
        if (info != null) {
            viewListener?.showInfoDialog(info.title, info.subtitle)
            trackEvent("indstocks_solnovia_amount_info_clicked", mapOf())
        }
        val sipToggleValuesMap = widgetConfig?.widgetData?.fundDetails?.sipToggleApproxValues
        val sipInfo = sipToggleValuesMap?.get(investmentTypeKey)?.sipInfo
        // This is the same map entry as the line above, kept only when that entry has sipInfo.
        val sipToggleValues = sipInfo?.let { sipToggleValuesMap?.get(investmentTypeKey) }
        val approxFormulaMap = sipToggleValues?.approxFormulas
        if (sipInfo != null && approxFormulaMap != null) {
            // The formulas for the selected period may be missing; placeholders are then filled from null formulas
            val approxFormulas = approxFormulaMap.get(getSelectedPeriodParam())
            val amount: Double = binding.amountInput.amount.toDoubleOrZero()
            // The suffix depends on the entered amount, not on the computed units: 1 or less gives
            // " Share" and 2 gives " Shares".
            val minUnits = AppUtils2.formatDecimal(evaluateFormula(approxFormulas?.minFormula, amount, false), 0) + if (amount > 1) " Shares" else " Share"
            // Any prefix from the formulas is prepended to the formatted max value, for example a
            // currency sign.
            val maxString = approxFormulas?.prefix.orEmpty() + AppUtils2.formatDecimal(evaluateFormula(approxFormulas?.maxFormula, amount, false),1)
            val subtitle = sipInfo.subtitle?.let {
                it.replace("#sip_share", minUnits, false)
                    .replace("#sip_amount", maxString, false)
                    .replace("#sip_frequency", binding.sipFrequencyTv.text.toString(), false)
                    .replace("#sip_date", binding.editSipDate.getText().toString(), false)
            }

            viewListener?.showHtmlInfo(
                title = sipInfo.title,
                subtitle,
                isHtml = sipInfo.isHtml ?: false
            )
            trackEvent("indstocks_solnovia_amount_info_clicked", mapOf())
        }
        // Returns Unit explicitly because run's last expression is the function's return value.
        Unit
    }
}
