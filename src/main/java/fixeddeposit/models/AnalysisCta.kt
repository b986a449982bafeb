package fixeddeposit.models

import rg.b_2

/**
 * Both CTAs are nullable, so either or both may be absent.
 */
data class AnalysisCta(
    @b_2("primaryCTA")
    val primaryCta: CtaData?,
    @b_2("secondaryCTA")
    val secondaryCta: CtaData?
)
