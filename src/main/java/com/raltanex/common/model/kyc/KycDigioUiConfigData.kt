package com.raltanex.common.model.kyc

import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * Every field is nullable but has no default, so each one must be passed to the constructor, even
 * as null.
 */
data class KycDigioUiConfigData(
    @b_2("heading") val heading: String?,
    @b_2("subHeading") val subHeading: String?,
    @b_2("imageUrl") val imageUrl: String?,
    @b_2("subtitle1") val subtitle1: String?,
    @b_2("subtitl2") val subtitle2: String?,
    @b_2("bottomSubtitle") val bottomSubtitle: String?,
    @b_2("footerSubtitle") val footerSubtitle: String?,
    @b_2("primaryCta") val primaryCta: CtaDetails?,
    @b_2("secondaryCta") val secondaryCta: CtaDetails?
)
