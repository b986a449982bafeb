package feature.mutualfunds.models.mfsearch

import com.google.gson.annotations.SerializedName

/**
 * Maps a visibility flag, title and subtitle through Gson keys. Unlike SwitchData, it has no
 * hyperlink fields.
 */
data class SwitchInfoData(
    @SerializedName("visible")
    val isVisible: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null
)
