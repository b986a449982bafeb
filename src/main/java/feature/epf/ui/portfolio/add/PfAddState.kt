/*
 * Screen states. InProgressData carries the header, footer, steps and call-to-action details that
 * the status screen draws. SetUanState carries an optional number.
 */
package feature.epf.ui.portfolio.add

import feature.epf.model.CtaDetails
import feature.epf.model.StepData

sealed class PfAddState {
    data class InProgressData(val header: String, val footer: String,
       val steps: List<StepData>, val ctaDetails: CtaDetails): PfAddState()

    data class SetUanState(val uan: Double?): PfAddState()
}
