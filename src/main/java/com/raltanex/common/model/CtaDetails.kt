/*
 * Groups up to three Gson-mapped CTAs, each nullable and null when its key is absent.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class CtaDetails(
    @SerializedName("primary")
    val primary: Cta? = null,
    @SerializedName("secondary")
    val secondary: Cta? = null,
    @SerializedName("tertiary")
    val tertiary: Cta? = null
)
