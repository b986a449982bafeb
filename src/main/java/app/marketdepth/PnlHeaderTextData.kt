/*
 * Gson model for a P&L header row with left, center, right and pin texts, a row colour, and
 * selected and shimmer flags.
 */
package app.marketdepth

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

/**
 * The JSON key "pinText" fills velvaDex; extraData and map have no SerializedName and are mutable
 * vars.
 */
data class PnlHeaderTextData(
    @SerializedName("rowColor")
    val rowColor: String? = null,
    @SerializedName("leftText")
    val leftText: IndTextData? = null,
    @SerializedName("pinText")
    val velvaDex: IndTextData? = null,
    @SerializedName("selected")
    val selected: Boolean? = null,
    @SerializedName("rightText")
    val rightText: IndTextData? = null,
    @SerializedName("centerText")
    val centerText: IndTextData? = null,
    var extraData: Map<String, Any>? = null,
    var map: Map<String, *>? = null,
    @SerializedName("shimmer")
    val shimmer: Boolean? = null
) {
    /**
     * Lists every constructor property in data-class style, using the Kotlin name velvaDex.
     */
    override fun toString(): String {
        return "PnlHeaderTextData(rowColor=$rowColor, leftText=$leftText, velvaDex=$velvaDex, selected=$selected, " +
                "rightText=$rightText, centerText=$centerText, extraData=$extraData, map=$map, shimmer=$shimmer)"
    }
}
