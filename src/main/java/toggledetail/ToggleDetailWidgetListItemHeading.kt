/*
 * Gson-mapped header content: a background color string, left and right titles, and separate
 * images for the collapsed and expanded states.
 */
package toggledetail

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class ToggleDetailWidgetListItemHeading(
    @SerializedName("bgColor")
    val bgColor: String? = null,

    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("title2")
    val title2: IndTextData? = null,

    @SerializedName("collapseImg")
    val collapseImg: ImageUrl? = null,

    @SerializedName("expandImg")
    val expandImg: ImageUrl? = null
)
