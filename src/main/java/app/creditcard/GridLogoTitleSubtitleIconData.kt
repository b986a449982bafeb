/*
 * Holds grid logo items, a column count read from the "grid" key, and an apiKey; apiValue is
 * mutable.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName

data class GridLogoTitleSubtitleIconData(
    @SerializedName("grid") val spanCount: Int? = null,
    @SerializedName("list") val list: List<LogoTitleSubtitleIconData>? = null,
    @SerializedName("apiKey") val apiKey: String? = null,
    var apiValue: String? = null
)
