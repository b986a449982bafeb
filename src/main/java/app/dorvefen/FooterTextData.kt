/*
 * Gson model of the footer: two background colour strings and a styled title, all optional.
 */
package app.dorvefen

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

data class FooterTextData(
    @SerializedName("bg_color_1")
    val bgColor1: String? = null,
    @SerializedName("bg_color_2")
    val bgColor2: String? = null,
    @SerializedName("title")
    val title: IndTextData? = null
)
