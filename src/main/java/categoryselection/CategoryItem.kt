package categoryselection

import com.raltanex.common.model.Cta
import rg.b_2

/**
 * One category: its title button, its option buttons and a selected index.
 */
data class CategoryItem(
    @b_2("id")
    val id: Int? = null,
    @b_2("selected_index")
    val selectedIndex: Int? = null,
    @b_2("title_config")
    val titleCta: Cta? = null,
    @b_2("items")
    val items: List<Cta>? = null,
)
