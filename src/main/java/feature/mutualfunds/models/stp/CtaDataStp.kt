/*
 * Carries call-to-action text and navlinks in a generic form plus separate normal and robo
 * variants; every field is nullable.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

/**
 * Navlinks here are plain strings, not NavlinkData as in ContentSection.
 */
data class CtaDataStp(
    @SerializedName("cta_text")
    val ctaText: String? = null,
    @SerializedName("normal_cta_text")
    val normalCtaText: String? = null,
    @SerializedName("robo_cta_text")
    val roboCtaText: String? = null,
    @SerializedName("cta_action_id")
    val ctaActionId: Int? = null,
    @SerializedName("robo_navlink")
    val roboNavLink: String? = null,
    @SerializedName("normal_navlink")
    val normalNavLink: String? = null,
    @SerializedName("navlink")
    val navLink: String? = null
)
