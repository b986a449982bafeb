/*
 * Gson model for one option in sort-and-filter data, with nested toggle properties and a bubble
 * CTA. Every field is nullable and defaults to null, so keys missing from the JSON stay null.
 */
package filterwidget

import com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterWidget.model.SortAndFilterCategoryItem
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class Options(
    @SerializedName("display_name")
    val displayName: IndTextData? = null,
    @SerializedName("apiKey")
    val apiKey: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("minVal")
    val minVal: Float? = null,
    @SerializedName("maxVal")
    val maxVal: Float? = null,
    @SerializedName("startVal")
    var startVal: Float? = null,
    @SerializedName("endVal")
    var endVal: Float? = null,
    @SerializedName("stepSize")
    val stepSize: Float? = null,
    @SerializedName("selected")
    val selected: Boolean? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("localType")
    val localType: String? = null,
    @SerializedName("toggleProperties")
    val toggleProperties: SortAndFilterCategoryItem? = null,
    @SerializedName("bubbleCta")
    val bubbleCta: Cta? = null,
    @SerializedName("prefix")
    val prefix: String? = null
)
