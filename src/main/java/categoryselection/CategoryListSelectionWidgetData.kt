package categoryselection

import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * selectedIndex picks the entry in categories that the widget shows.
 */
data class CategoryListSelectionWidgetData(
    @b_2("categories")
    val categories: List<CategoryItem>? = null,
    @b_2("divider_color")
    val dividerColor: String? = null,
    @b_2("card_config")
    val cardConfig: WidgetCardData? = null,
    @b_2("selected_index")
    val selectedIndex: Int? = null
)
