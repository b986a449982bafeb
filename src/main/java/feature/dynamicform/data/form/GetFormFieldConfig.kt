/*
 * Holds the configuration for a dynamic form: its fields, headings, message, attachment flag and
 * top fields.
 */
package feature.dynamicform.data.form

import com.raltanex.common.model.CtaDetails

/**
 * Only cta, title and subtitle are non-null; every other property may be absent.
 */
data class GetFormFieldConfig(
    val attachment: Boolean?,
    val fields: List<DynamicField>?,
    val subHeading: String?,
    val message: String?,
    val topFields: TopFields?,
    val heading: String?,
    val cta: CtaDetails,
    val title: String,
    val subtitle: String
)
