/*
 * One comparison row: a left label and style, plus top and bottom bars with colour, integer
 * percentage and value text.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class WhatChanges(
    @SerializedName("left")
    val left: String? = null,
    @SerializedName("left_style")
    val leftStyle: String? = null,
    @SerializedName("bar_top_color")
    val barTopColor: String? = null,
    @SerializedName("bar_top_percentage")
    val barTopPercentage: Int? = null,
    @SerializedName("bar_top_value")
    val barTopValue: String? = null,
    @SerializedName("bar_top_value_style")
    val barTopValueStyle: String? = null,
    @SerializedName("bar_bottom_color")
    val barBottomColor: String? = null,
    @SerializedName("bar_bottom_percentage")
    val barBottomPercentage: Int? = null,
    @SerializedName("bar_bottom_value")
    val barBottomValue: String? = null,
    var length: Int? = null
)
