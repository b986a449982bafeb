package stp.ui

import feature.mutualfunds.models.stp.HeaderToolTipData
import feature.mutualfunds.models.stp.StpCalculatorData

/**
 * Implementers show a calculator or a header tooltip. All arguments are non-null.
 */
interface StpTooltipListener {

    fun showCalculator(
        title: String,
        subtitle: String,
        calculatorData: StpCalculatorData,
    )

    fun showHeaderTooltip(data: HeaderToolTipData)

}
