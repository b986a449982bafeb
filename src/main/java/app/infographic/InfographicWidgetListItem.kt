package app.infographic

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

/**
 * Item of [InfographicWidgetProperties.list]
 */
data class InfographicWidgetListItem(
    @SerializedName("isSelected")
    val isSelected: Boolean? = null,
    @SerializedName("selectedTitle")
    val selectedTitle: IndTextData? = null,
    @SerializedName("unselectedTitle")
    val unselectedTitle: IndTextData? = null,
    @SerializedName("selectedBgColor")
    val selectedBgColor: String? = null,
    @SerializedName("unSelectedBgColor")
    val unSelectedBgColor: String? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("list")
    val list: List<InfographicContentListItem>? = null,
) {
    /**
     * Returns a copy of [InfographicWidgetListItem] with [InfographicWidgetListItem.isSelected] set to [isSelected]
     */
    fun withIsSelected(isSelected: Boolean?) = copy(isSelected = isSelected)
}
