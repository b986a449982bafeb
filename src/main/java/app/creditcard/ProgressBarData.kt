/*
 * Progress bar model read with camelCase JSON keys: filled and empty colors plus a float value.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName

data class ProgressBarData(
    @SerializedName("filledColor")
    val filledColor: String ?= null,

    @SerializedName("emptyColor")
    val emptyColor: String ?= null,

    @SerializedName("value")
    val value: Float ?= null
)
