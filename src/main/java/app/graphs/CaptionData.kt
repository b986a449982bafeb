package app.graphs

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

/** A column caption of a GraphConfig table: plain text or label, or styled text. */
data class CaptionData(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("textData")
    val textData: IndTextData? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("labelData")
    val labelData: IndTextData? = null
)
