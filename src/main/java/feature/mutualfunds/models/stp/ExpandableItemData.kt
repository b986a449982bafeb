/*
 * Describes one item with a header, a description, an image and a label, plus a flag saying
 * whether it can expand.
 */
package feature.mutualfunds.models.stp

import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

/**
 * isWidgetOpen is the only var, so its open state can change after parsing; it defaults to false
 * when built through this constructor.
 */
data class ExpandableItemData(
    val description: String? = null,
    @SerializedName("header_icon")
    val headerIcon: ImageData? = null,
    @SerializedName("header_title")
    val headerTitle: String? = null,
    val image: ImageData? = null,
    @SerializedName("is_expandable")
    val isExpandable: Boolean? = null,
    @SerializedName("prime_label")
    val primeLabel: ImageData? = null,
    var isWidgetOpen: Boolean? = false
)
