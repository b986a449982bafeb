package feature.mutualfunds.models.stp

import com.raltanex.common.model.ImageData
import rg.b_2

/**
 * isWidgetOpen is the only mutable field, and it starts as false rather than null.
 */
data class ExpandableItemData(
    val description: String? = null,
    @b_2("header_icon")
    val headerIcon: ImageData? = null,
    @b_2("header_title")
    val headerTitle: String? = null,
    val image: ImageData? = null,
    @b_2("is_expandable")
    val isExpandable: Boolean? = null,
    @b_2("prime_label")
    val primeLabel: ImageData? = null,
    var isWidgetOpen: Boolean? = false
)
