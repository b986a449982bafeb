package app.infographic

import app.widget2.CommonWidgetImageData
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

/**
 * Item of [InfographicWidgetListItem.list]
 */
data class InfographicContentListItem(
    @SerializedName("isSelected")
    val isSelected: Boolean? = null,
    @SerializedName("imageData")
    val imageWidgetData: CommonWidgetImageData? = null,
    @SerializedName("title3")
    val title3: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
)
