/*
 * Holds the toggle detail widget's properties as parsed by Gson. Each field is mapped from its
 * SerializedName key and defaults to null, so a missing JSON key leaves that field null.
 */
package toggledetail

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData

data class ToggleDetailWidgetProperties(

    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null,

    @SerializedName("title")
    val title: IndTextData? = null,

    @SerializedName("showDivider")
    val showDivider: Boolean? = null,

    @SerializedName("removeLegacyPadding")
    val removeLegacyPadding: Boolean? = null,

    @SerializedName("list")
    val list: List<ToggleDetailWidgetListItem>? = null

)
