/*
 * Bounds for choosing a mandate limit: a numeric minimum, maximum and step size, each bound paired
 * with its display string, plus a caption text.
 */
package feature.payment.model.mandate.generic

import com.google.gson.annotations.SerializedName

data class GenericAddMandateConfigMaxLimit(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("max_limit_str")
    val maxLimitStr: String? = null,
    @SerializedName("min_limit_str")
    val minLimitStr: String? = null,
    @SerializedName("min_limit")
    val minLimit: Double? = null,
    @SerializedName("max_limit")
    val maxLimit: Double? = null,
    @SerializedName("step_size")
    val stepSize: Double? = null
)
