/*
 * Describes the FnO widget content as Gson parses it. It holds a display name, the option list,
 * and two string-keyed maps of sub-options and card configs. Every field is nullable and defaults
 * to null, so absent keys stay null.
 */
package app.fno.options

import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.graphModel.GraphOptionsItem
import globalsearch.ui.GlobalSearchItem
import com.google.gson.annotations.SerializedName

data class FnoWidgetData(
    @SerializedName("displayName")
    val displayName: IndTextData? = null,

    @SerializedName("options")
    val options: List<Options>? = null,

    @SerializedName("subOptions")
    val subOptions: Map<String, List<GraphOptionsItem>>? = null,

    @SerializedName("widgets")
    val widgets: Map<String, List<GlobalSearchItem.GlobalGarroVelCardConfig>>? = null
) {
    override fun toString(): String =
        "FnOWidgetData(displayName=$displayName, options=$options, subOptions=$subOptions, widgets=$widgets)"
}
