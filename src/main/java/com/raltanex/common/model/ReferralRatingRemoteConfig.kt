/*
 * Gson-mapped remote config holding a list of page strings and rating properties.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class ReferralRatingRemoteConfig(
    @SerializedName("pages") val pages: List<String>? = null,
    @SerializedName("ratingprops") val ratingProps: RatingProps? = null
)
