/*
 * Gson model of the widget's content: five text slots, a logo, a bottom background color string,
 * item logos with an optional margin, a top-right CTA, a primary button and card styling. Every
 * field is nullable and defaults to null, so keys missing from the JSON stay null.
 */
package ixnotec.widget

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData

data class IxnoTecWidgetData(

    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("title3") val title3: IndTextData? = null,
    @SerializedName("title4") val title4: IndTextData? = null,
    @SerializedName("title5") val title5: IndTextData? = null,
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("bottom_bg_color") val bottomBgColor: String? = null,
    @SerializedName("item_logos") val itemLogos: List<ImageUrl>? = null,
    @SerializedName("item_logo_margin") val itemLogoMargin: Int? = null,
    @SerializedName("top_right_cta") val topRightCta: Cta? = null,
    @SerializedName("button1") val button1: CtaDetails? = null,
    @SerializedName("card_config") val cardConfig: WidgetCardData? = null

)
