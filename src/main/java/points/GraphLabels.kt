/*
 * Gson model for the three texts shown above the chart, each applied to its own TextView.
 */
package points

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class GraphLabels(
    @SerializedName("header")
    val header: IndTextData? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
)
