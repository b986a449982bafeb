/*
 * Holds the data for one step of a dynamic home-loan form: its fields, headings and text,
 * attachment flag, stage list with the current stage, and a call-to-action.
 */
package feature.loans.model.homeLoan

import com.raltanex.common.model.CtaDetails
import feature.dynamicform.data.PropCard
import feature.dynamicform.data.form.DynamicField
import feature.dynamicform.data.form.TopFields

/**
 * Only cta is non-nullable, so every other property may be absent and callers must handle null.
 */
data class GetFormFieldData(
    val propCard: PropCard?,
    val dropoff: DropoffData?,
    val attachment: Boolean?,
    val fields: List<DynamicField>?,
    val subHeading: String?,
    val message: String?,
    val topFields: TopFields?,
    val heading: String?,
    val cta: CtaDetails,
    val description: String?,
    val title: String?,
    val form_id: Int?,
    val stages: List<FormStageData>?,
    val currentStage: String?
)
