/*
 * Holds the nullable texts, stage list, call to action and icon that describe a credit line's
 * tracking screen.
 */
package feature.loans.model.creditline

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData

data class CreditlineTrackData(
    val header: String?,
    val subHeader: String?,
    val securityMessage: String?,
    val title: String?,
    val stages: List<CreditlineTrackStageData>?,
    val cta: CtaDetails?,
    val icon: IconData?
)
