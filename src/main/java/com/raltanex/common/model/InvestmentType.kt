package com.raltanex.common.model

import serialization.SerializedName

/**
 * selected has no SerializedName, so its JSON key is the field name.
 */
data class InvestmentType(
    @SerializedName("display_name")
    val displayName: String? = null,
    val selected: Boolean? = null)
