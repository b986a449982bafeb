/*
 * Pairs an optional primary and an optional secondary Cta value.
 */
package feature.epf.model

data class CtaDetails(
    val primary: Cta?,
    val secondary: Cta?
)
