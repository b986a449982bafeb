/*
 * Holds header, sub-header, security message and title texts, an optional stage list and a
 * call-to-action.
 */
package feature.loans.model.homeLoan

import com.raltanex.common.model.CtaDetails

data class NewLoanTrackStatusData(
        val header: String,
        val subHeader: String,
        val securityMessage: String,
        val title: String,
        val stages: List<FormStageData>?,
        val cta: CtaDetails
)
