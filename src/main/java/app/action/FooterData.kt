/*
 * Groups a background color string, one logo image read from key logo1, a title and a cta, each
 * nullable with a null default.
 */
package app.action

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class FooterData(
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("logo1")
    val logo: ImageUrl? = null,
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("cta")
    val cta: Cta? = null
)
