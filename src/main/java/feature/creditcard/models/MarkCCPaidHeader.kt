/*
 * Header with a title and a styled subtitle; subtitle has no default, so Kotlin callers must pass
 * it.
 */
package feature.creditcard.models

data class MarkCCPaidHeader(
    val title: String? = null,
    val subtitle: MarkCCPaidHeaderSubtitle?
)
