/*
 * Holds a logo, one title and a background colour string. All three are null when their keys are
 * absent.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class MetaInfo(
    @SerializedName("logo")
    val logo: ImageUrl? = null,

    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("bgColor")
    val bgColor: String? = null
)
