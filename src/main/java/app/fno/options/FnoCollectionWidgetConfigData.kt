/*
 * Holds the collection widget's filters, keyed by string, together with the key of the selected
 * filter and a title, each filled in from JSON.
 */
package app.fno.options

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.graphModel.GraphOptionsItem

data class FnoCollectionWidgetConfigData(
    @SerializedName("selected") val selected: String? = null,
    @SerializedName("title") val title: IndTextData? = null,
    @SerializedName("filters") val filters: Map<String, GraphOptionsItem>? = null,
)
