package app.fno.options

import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.graphModel.GraphOptionsItem
import globalsearch.ui.GlobalSearchItem

/**
 * Every field is nullable and defaults to null, so callers must handle each being absent.
 * subOptions and widgets are keyed by string.
 */
data class FnoWidgetData(
    @rg.b_2("displayName")
    val displayName: IndTextData? = null,

    @rg.b_2("options")
    val options: List<Options>? = null,

    @rg.b_2("subOptions")
    val subOptions: Map<String, List<GraphOptionsItem>>? = null,

    @rg.b_2("widgets")
    val widgets: Map<String, List<GlobalSearchItem.GlobalGarroVelCardConfig>>? = null
) {
    override fun toString(): String =
        "FnOWidgetData(displayName=$displayName, options=$options, subOptions=$subOptions, widgets=$widgets)"
}
