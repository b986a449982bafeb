/*
 * Gson model for a PnL range display: a list of gradient strings plus top and bottom labels, all
 * nullable.
 */
package app.marketdepth

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class PnlRangeData(@SerializedName("gradient") val gradient: List<String>? = null,
                        @SerializedName("topText") val topText: IndTextData? = null,
                        @SerializedName("bottomText") val bottomText: IndTextData? = null)
