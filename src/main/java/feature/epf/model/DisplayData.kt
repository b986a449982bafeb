/*
 * Groups optional header and footer text, an optional StepData list and optional CtaDetails.
 */
package feature.epf.model

data class DisplayData(
    val header: String?,
    val footer: String?,
    val steps: List<StepData>?,
    val cta: CtaDetails?
)
