/*
 * Wraps a single optional CtaDataStp, null by default.
 */
package feature.mutualfunds.models.stp

data class StpCta(
    val cta: CtaDataStp? = null
)
