/*
 * Gson fills an image, a cta, and the custom_cta key into isCustomCta; all default to null.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class ZeroState(
    @SerializedName("image")
    val image: ImageUrl? = null,
    @SerializedName("custom_cta")
    val isCustomCta: Boolean? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null
)
