package filterwidget

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field may be null; selected is the only var.
 */
data class HorizontalFilterOptions(
    @b_2("selected_title")
    val selected_title: IndTextData? = null,
    @b_2("unselected_title")
    val unselected_title: IndTextData? = null,
    @b_2("apiKey")
    val apiKey: String? = null,
    @b_2("value")
    val value: String? = null,
    @b_2("selected")
    var selected: Boolean? = null,
    @b_2("type")
    val type: String? = null
)
