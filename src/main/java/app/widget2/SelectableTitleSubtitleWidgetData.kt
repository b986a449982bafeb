/*
 * Option list plus apiKey; apiValue has no annotation, so Gson matches the key "apiValue".
 */
package app.widget2

import com.google.gson.annotations.SerializedName

data class SelectableTitleSubtitleWidgetData(
    @SerializedName("list") val radioTitleSubtitleList: List<SelectableTitleSubtitleData>? = null,
    var apiValue: String? =null,
    @SerializedName("apiKey") val apiKey: String? = null,
)
