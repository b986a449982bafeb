/*
 * Optional progress bar settings from snake_case JSON: an integer value with min and max bounds,
 * and filled and unfilled colors as strings.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName

data class ProgressBarConfig(
    @SerializedName("value")
    val value: Int? = null,

    @SerializedName("min")
    val min: Int? = null,

    @SerializedName("max")
    val max: Int ? = null,

    @SerializedName("filled_color")
    val filledColor: String? = null,

    @SerializedName("unfilled_color")
    val unfilledColor: String? = null
)
