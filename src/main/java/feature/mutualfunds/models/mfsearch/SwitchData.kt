/*
 * Maps a visibility flag, title, subtitle and a hyperlink with its label from JSON through Gson
 * keys. Any field the JSON leaves out stays null.
 */
package feature.mutualfunds.models.mfsearch

import com.google.gson.annotations.SerializedName

data class SwitchData(
    @SerializedName("visible")
    val isVisible: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("hyperlink_text")
    val hyperlinkText: String? = null,
    @SerializedName("hyperlink")
    val hyperlink: String? = null
)
