/*
 * Gson model for a selectable card implementing FdCard, carrying a logo, two titles, a list of
 * FdInfoItem rows and colour and radius styling.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * The id and is_selected keys back the FdCard members; both stay null when missing, so a null
 * isSelected is not the same as false.
 */
data class FdCardData (
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("id")
    override val id: String? = null,

    @SerializedName("is_selected")
    override val isSelected: Boolean? = null,

    @SerializedName("logo1")
    val logo1: ImageUrl? = null,

    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("title2")
    val title2: IndTextData? = null,

    @SerializedName("list")
    val list: List<FdInfoItem>? = null,

    @SerializedName("alignment")
    val alignment: String? = null,

    @SerializedName("selected_color")
    val selectedColor: String? = null,

    @SerializedName("unselected_color")
    val unselectedColor: String? = null,

    @SerializedName("radius")
    val radius: Int? = null,
): FdCard {
    /**
     * Computed on each read rather than parsed, so every instance reports "card" whatever the JSON
     * type field holds.
     */
    override val cardType: String
        get() = "card"
}
