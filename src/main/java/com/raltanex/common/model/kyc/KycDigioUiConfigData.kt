/*
 * Holds screen texts, an image link and two call-to-action buttons, filled by Gson from the JSON
 * keys named in each annotation.
 */
package com.raltanex.common.model.kyc

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; the subtitle2 property is read from the JSON key subtitl2, not
 * subtitle2.
 */
data class KycDigioUiConfigData(
    @SerializedName("heading") val heading: String?,
    @SerializedName("subHeading") val subHeading: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("subtitle1") val subtitle1: String?,
    @SerializedName("subtitl2") val subtitle2: String?,
    @SerializedName("bottomSubtitle") val bottomSubtitle: String?,
    @SerializedName("footerSubtitle") val footerSubtitle: String?,
    @SerializedName("primaryCta") val primaryCta: CtaDetails?,
    @SerializedName("secondaryCta") val secondaryCta: CtaDetails?
)
