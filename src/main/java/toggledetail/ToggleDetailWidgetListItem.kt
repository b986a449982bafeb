/*
 * Gson-mapped data for one toggle row. selected drives the expanded state, options feeds the
 * horizontal selector, and optionsData holds the redeem rows whose id matches an option's.
 * defaultOptionKey picks the rows only when options is absent.
 */
package toggledetail

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.graphModel.GraphOptionsItem

data class ToggleDetailWidgetListItem (
    @SerializedName("id")
    val id: Int? = null,


    @SerializedName("defaultOptionKey")
    val defaultOptionKey: String? = null,


    @SerializedName("selected")
    val isSelected: Boolean? = null,

    @SerializedName("showDivider")
    val showDivider: Boolean? = null,


    @SerializedName("heading")
    val heading: ToggleDetailWidgetListItemHeading? = null,

    @SerializedName("sublist")
    val sublist: List<WidgetConfig>? = null,

    @SerializedName("options")
    val options: List<GraphOptionsItem>? = null,

    @SerializedName("optionsData")
    val optionsData: List<OptionsItem>? = null

)
