/*
 * Gson model for one horizontal filter chip: a title for each state, an apiKey and value pair, and
 * a mutable selected flag that chooses which title is shown.
 */
package filterwidget

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class HorizontalFilterOptions(
    @SerializedName("selected_title")
    val selected_title: IndTextData? = null,
    @SerializedName("unselected_title")
    val unselected_title: IndTextData? = null,
    @SerializedName("apiKey")
    val apiKey: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("selected")
    var selected: Boolean? = null,
    @SerializedName("type")
    val type: String? = null
)
