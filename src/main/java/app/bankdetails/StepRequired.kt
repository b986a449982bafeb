/*
 * Holds a step's text, an optional ctaText label and an optional StepTag.
 */
package app.bankdetails

data class StepRequired(
    val text: String,
    val ctaText: String? = null,
    val tag: StepTag? = null,
)
