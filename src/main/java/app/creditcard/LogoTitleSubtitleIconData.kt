/*
 * Holds a logo, three texts, an icon, an optional ticker and a selection state with its colour.
 * This row model is read from JSON by Gson.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class LogoTitleSubtitleIconData(
    @SerializedName("logo")
    val logo: ImageUrl? = null,

    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("title2")
    val title2: IndTextData? = null,

    @SerializedName("title3")
    val title3: IndTextData? = null,

    @SerializedName("icon")
    val icon: ImageUrl? = null,

    @SerializedName("is_selected")
    val isSelected: Boolean = false,

    @SerializedName("selected_color")
    val selectedColor: String? = null,

    @SerializedName("ticker")
    val ticker: String? = null
) {
    /**
     * Selection is changed through copying, so the original object is left as it was. For example,
     * an item with isSelected false yields a copy with isSelected true and every other field
     * equal.
     */
    fun copyWithSelected(isSelected: Boolean) : LogoTitleSubtitleIconData {
        return this.copy(
            isSelected = isSelected
        )
    }
}
