/*
 * Gson-mapped properties with two optional titles, a list of options, three color strings read
 * from snake_case keys, and a card configuration. All default to null, so absent keys stay null.
 */
package infographic

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData

/**
 * Data class equality covers every field, so the owning config's equals changes whenever any one
 * of these differs.
 */
data class LottieInfographicWidgetData(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("options") val options: List<OptionData>? = null,
    @SerializedName("selector_color") val selectorColor: String? = null,
    @SerializedName("selected_color") val selectedColor: String? = null,
    @SerializedName("unselected_color") val unselectedColor: String? = null,
    @SerializedName("card_config") val cardConfig: WidgetCardData? = null,
)
