/*
 * Describes the "assets" action-card state as Gson parses it: a type string plus a payload of
 * three logos, three titles, one button, trend logos, Firebase location strings and two formulas.
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
package app.widget.podsummary

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class ActionCardsAssetStateResponse(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("data")
    val data: ActionCardsAssetStateData? = null
) : ActionCardsState {
    /**
     * Returns a fixed tag, whatever the parsed type field holds.
     */
    override fun type(): String = "assets"
    /**
     * Gson fills title2Formula from title2_formula or its alternate live_price_formula, and
     * title3Formula from title3_formula or percent_change_formula; if both names appear, the last
     * one read wins.
     */
    data class ActionCardsAssetStateData(
        @SerializedName("firebase_url") val firebaseUrl: String? = null,
        @SerializedName("firebase_path") val firebasePath: String? = null,
        @SerializedName("logo3") val logo3: ImageUrl? = null,
        @SerializedName("logo2") val logo2: ImageUrl? = null,
        @SerializedName("logo1") val logo1: ImageUrl? = null,
        @SerializedName("title1") val title1: IndTextData? = null,
        @SerializedName("title2") val title2: IndTextData? = null,
        @SerializedName("title3") val title3: IndTextData? = null,
        @SerializedName("button1") val button1: CtaDetails? = null,
        @SerializedName(
            value = "title2_formula",
            alternate = ["live_price_formula"]
        ) val title2Formula: Formula? = null,
        @SerializedName(
            value = "title3_formula",
            alternate = ["percent_change_formula"]
        ) val title3Formula: Formula? = null,
        @SerializedName("upTrendLogo") val upTrendLogo: ImageUrl? = null,
        @SerializedName("downTrendLogo") val downTrendLogo: ImageUrl? = null
    )
}
