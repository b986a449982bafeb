package stp.ui

import feature.mutualfunds.models.stp.HeaderToolTipData
import feature.mutualfunds.models.stp.StpCalculatorData

/**
 * Implementers show a calculator or a header tooltip. A null calculator data or tooltip shows
 * nothing.
 */
interface StpTooltipListener {

    fun showCalculator(
        amount: String,
        years: String,
        stpCalcData: StpCalculatorData?,
    )

    fun showHeaderTooltip(toolTipData: HeaderToolTipData?)

}
