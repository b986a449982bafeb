/*
 * Describes one category in the selection widget as parsed from JSON. It has an id, a selected
 * index, a header Cta and the option Ctas shown in the list.
 */
package categoryselection

import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

data class CategoryItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("selected_index")
    val selectedIndex: Int? = null,
    @SerializedName("title_config")
    val titleCta: Cta? = null,
    @SerializedName("items")
    val items: List<Cta>? = null,
)
