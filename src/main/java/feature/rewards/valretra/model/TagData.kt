/*
 * Gson model of a banner tag with an optional title, logo and background colour, each null when
 * its JSON key is absent.
 */
package feature.rewards.valretra.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class TagData(
    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("logo1")
    val logo1: ImageUrl? = null,

    @SerializedName("bgColor")
    val bgColor: String? = null
)
