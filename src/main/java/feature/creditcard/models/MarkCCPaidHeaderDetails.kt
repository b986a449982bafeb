/*
 * Primary and secondary header pair; both must be passed, though either may be null.
 */
package feature.creditcard.models

data class MarkCCPaidHeaderDetails(
    val primary: MarkCCPaidHeader?,
    val secondary: MarkCCPaidHeader?
)
