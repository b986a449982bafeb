/*
 * Three-column header texts, each readable from a long JSON key or a short one.
 */
package app.marketdepth

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

/**
 * The three Changed flags have no SerializedName, so Gson maps them by field name.
 */
data class DepthHeaders(
    @SerializedName(value = "leftText", alternate = ["q"])
    val leftText: IndTextData? = null,
    @SerializedName(value = "middleText", alternate = ["o"])
    val middleText: IndTextData? = null,
    @SerializedName(value = "rightText", alternate = ["price"])
    val rightText: IndTextData? = null,
    val leftTextChanged: Boolean? = null,
    val middleTextChanged: Boolean? = null,
    val rightTextChanged: Boolean? = null,
)
