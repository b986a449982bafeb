package feature.mutualfunds.models.stp

import rg.b_2

/**
 * Carries separate text and navlink for robo and normal flows, plus shared ones. All optional.
 */
data class CtaDataStp(
    @b_2("cta_text")
    val ctaText: String? = null,
    @b_2("normal_cta_text")
    val normalCtaText: String? = null,
    @b_2("robo_cta_text")
    val roboCtaText: String? = null,
    @b_2("cta_action_id")
    val ctaActionId: Int? = null,
    @b_2("robo_navlink")
    val roboNavLink: String? = null,
    @b_2("normal_navlink")
    val normalNavLink: String? = null,
    @b_2("navlink")
    val navLink: String? = null
)
