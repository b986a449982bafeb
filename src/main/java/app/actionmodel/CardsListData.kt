/*
 * Gson-mapped widget properties; every field is nullable, and the view substitutes fallbacks for
 * missing values: aspectRatio 0.6, imageAspectRatio 1.0 when null or zero, bgDividerRatio 0.8, and
 * a height of 212 when cardSize has none. orientation is matched against "horizontal" while
 * ignoring case.
 */
package app.actionmodel

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CommonTitleCtaModel
import com.raltanex.common.model.IndTextData

data class CardsListData (
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title")
    val title: String?   = null,
    @SerializedName("orientation")
    val orientation: String?   = null,
    @SerializedName("title_font")
    val titleFont: String?   = null,
    @SerializedName("subtitle_font")
    val subtitleFont: String?   = null,
    @SerializedName("aspect_ratio")
    val aspectRatio: Double?   = null,
    @SerializedName("image_aspect_ratio")
    val imageAspectRatio: Double?   = null,
    @SerializedName("cards_list")
    val cardsList: List<CommonTitleCtaModel>? = null,
    @SerializedName("topBgColor")
    val topBgColor: String? = null,
    @SerializedName("bottomBgColor")
    val bottomBgColor: String? = null,
    @SerializedName("bgDividerRatio")
    val bgDividerRatio: Float? = null,
    @SerializedName("cardSize")
    val cardSize: CardSize? = null,
)
