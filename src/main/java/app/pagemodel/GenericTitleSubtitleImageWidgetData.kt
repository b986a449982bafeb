/*
 * Gson model for a title-subtitle-image widget: up to four text lines, an image, four CTAs, outer
 * and child card styling, a footer and two boolean flags. Every field is nullable and defaults to
 * null.
 */
package app.pagemodel

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData

/**
 * JSON keys mix camelCase (rightIcCta, commitToCache, footerData, isMarketOpen) and snake_case
 * (info_cta, card_config, child_card_config), so each SerializedName must match the payload
 * exactly.
 */
data class GenericTitleSubtitleImageWidgetData(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("meta")
    val meta: CommonMetaDataObject? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("title3")
    val title3: IndTextData? = null,
    @SerializedName("title4")
    val title4: IndTextData? = null,
    @SerializedName("img")
    val img: ImageUrl? = null,
    @SerializedName("rightIcCta")
    val rightIcCta: Cta? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("cta1")
    val cta1: Cta? = null,
    @SerializedName("info_cta")
    val infoCta: Cta? = null,
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null,
    @SerializedName("commitToCache")
    val commitToCache: Boolean? = null,
    @SerializedName("child_card_config")
    val childCardConfig: WidgetCardData? = null,
    @SerializedName("footerData")
    val footerData: GenericTitleSubtitleImageWidgetFooterData? = null,
    @SerializedName("isMarketOpen")
    val isMarketOpen: Boolean? = null
)
