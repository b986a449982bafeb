/*
 * Holds optional rating settings that Gson reads from lowercase keys such as flowtype, left null
 * when absent.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class RatingProps(
    @SerializedName("flowtype")
    val flowType: String? = null,

    @SerializedName("googleratingthreshold")
    val googleRatingThreshold: Int? = null
)
