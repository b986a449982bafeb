/*
 * Holds a graph's optional title and subtitle, which Gson reads from "title" and "subtitle".
 */
package analyst.widget

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

data class GraphText(
    @SerializedName("title") val title: IndTextData? = null,
    @SerializedName("subtitle") val subtitle: IndTextData? = null
)
