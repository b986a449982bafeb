/*
 * One selectable option with two text lines, a selected icon and a selection flag; the JSON key
 * "value" fills id, so serialized output also writes "value".
 */
package app.widget2

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class SelectableTitleSubtitleData(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("selectedIcon") val selectedIcon: ImageUrl? = null,
    @SerializedName("isSelected") val isSelected: Boolean? = null,
    @SerializedName("value") val id: String? = null
)
