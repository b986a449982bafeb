/*
 * Gson model of a bottom call-to-action, with each property read from the JSON key named in its
 * annotation.
 */
package com.raltanex.common.ralvitia.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails

/**
 * Only zeroStateCta is declared non-null; caption and cta may be absent.
 */
data class BottomCta(
    @SerializedName("zeroState")
    val zeroStateCta: CtaDetails,
    @SerializedName("caption")
    val caption: String? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null
)
