/*
 * Pairs an optional primary and secondary CTA detail for Gson parsing and Parcelable transfer.
 */
package com.raltanex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Both properties are var, so they can be replaced after parsing.
 */
@Parcelize
data class CtasData(
    @SerializedName("primary_cta")
    var primaryCta: CtaDetail? = null,
    @SerializedName("secondary_cta")
    var secondaryCta: CtaDetail? = null
): Parcelable
