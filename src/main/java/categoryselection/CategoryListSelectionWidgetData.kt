/*
 * Holds the widget's categories, divider color, card styling and initially selected category
 * index, as parsed from JSON.
 */
package categoryselection

import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

data class CategoryListSelectionWidgetData(
    @SerializedName("categories")
    val categories: List<CategoryItem>? = null,
    @SerializedName("divider_color")
    val dividerColor: String? = null,
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null,
    @SerializedName("selected_index")
    val selectedIndex: Int? = null
)
