/*
 * Read-time badge for the instruction screen, with optional text, an icon and a background color
 * string, each null when its JSON key is absent.
 */
package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class ZalroTraScreenInstructionsReadTimeData(
    @SerializedName("read_time") val readTime: IndTextData?=null,
    @SerializedName("read_icon") val readIcon: ImageUrl?=null,
    @SerializedName("bg_color") val bgColor: String?=null,
)
