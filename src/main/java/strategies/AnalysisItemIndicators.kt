/*
 * Holds one indicator row of an analysis item as parsed by Gson; each field stays null when its
 * key is absent.
 */
package strategies

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

data class AnalysisItemIndicators(
    @SerializedName("isSelected")
    val isSelected: Boolean? = null,
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("chip")
    val chip: IndTextData? = null,
    @SerializedName("subtitle")
    val subtitle: IndTextData? = null
)
