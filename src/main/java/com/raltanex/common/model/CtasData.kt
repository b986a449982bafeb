package com.raltanex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rg.b_2

/**
 * Either CTA may be null or be reassigned after construction.
 */
@Parcelize
data class CtasData(
    @b_2("primary_cta")
    var primaryCta: CtaDetail? = null,
    @b_2("secondary_cta")
    var secondaryCta: CtaDetail? = null
): Parcelable
