/*
 * Selected entity row for the instruction screen, with an icon, text, a right icon, a background
 * color string and a how_to_download_cta list of resource entries, each null when its JSON key is
 * absent.
 */
package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class ZalroTraScreenInstructionsSelectedEntityData(
    @SerializedName("icon") val icon: ImageUrl?=null,
    @SerializedName("text") val text: IndTextData?=null,
    @SerializedName("right_icon") val rightIcon: ImageUrl?=null,
    @SerializedName("bg_color") val bgColor: String?=null,
    @SerializedName("how_to_download_cta") val howToDownloadCta: List<UploadDocInstructionsSelectedEntityResourceListData>?=null,
)
