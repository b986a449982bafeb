/*
 * An option with a display name from "display_name" and an optional selected flag.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class InvestmentType(
    @SerializedName("display_name")
    val displayName: String? = null,
    val selected: Boolean? = null)
