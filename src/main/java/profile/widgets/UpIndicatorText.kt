/*
 * Text and icon of one indicator, used for both the up and down indicators of the stop loss
 * widget.
 */
package profile.widgets

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class UpIndicatorText(
    @SerializedName("title")
    val title1:IndTextData? = null,
    @SerializedName("icon")
    val icon:ImageUrl? = null
)
