/*
 * Subtitle label with its text colour string, both optional.
 */
package feature.creditcard.models

data class MarkCCPaidHeaderSubtitle(
    val label: String? = null,
    val txtColor: String? = null
)
