/*
 * Gson model of one how-it-works card: a logo, two text blocks and a background colour string,
 * each null when its key is absent.
 */
package app.howitworks

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class CardData(
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("bgColor1")
    val bgColor1: String? = null
)
