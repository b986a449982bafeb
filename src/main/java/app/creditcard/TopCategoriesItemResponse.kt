/*
 * Describes one category row parsed by Gson: logos, plain and styled titles and subtitles,
 * progress values, call-to-action buttons, card styling and a footer. Every field is nullable with
 * a null default, so a row can be built from any subset of keys.
 */
package app.creditcard

import app.action.FooterData
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

/**
 * Several items come in two forms: a plain String such as title or progressValueStr, and a styled
 * IndTextData counterpart such as title1 or progressValueStr1. Progress also appears as a Float in
 * progressValue. The JSON keys mix snake_case and camelCase, so the key strings must match the
 * payload exactly. shouldShowDivider and showEndArrow are var and can be reassigned after parsing.
 */
data class TopCategoriesItemResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("logo") val logo: ImageUrl? = null,
    @SerializedName("story_data") val storyData: StoryData2? = null,
    @SerializedName("logo2") val logo2: ImageUrl? = null,
    @SerializedName("logo3") val logo3: ImageUrl? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("barColor") val barColor: String? = null,
    @SerializedName("progress_bar_background_color") val progressBarBackgroundColor: String? = null,
    @SerializedName("progressValue") val progressValue: Float? = null,
    @SerializedName("progressValueStr") val progressValueStr: String? = null,
    @SerializedName("progressValueStr1") val progressValueStr1: IndTextData? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("subtitle1") val subtitle1: IndTextData? = null,
    @SerializedName("progressAlternativeText") val progressAlternativeText: IndTextData? = null,
    @SerializedName("showProgress") val showProgress: Boolean? = null,
    @SerializedName("transaction_id") val transactionId: String? = null,
    @SerializedName("cta") val cta: CtaDetails? = null,
    @SerializedName("shouldShowDivider") var shouldShowDivider: Boolean? = null,
    @SerializedName("showEndArrow") var showEndArrow: Boolean? = null,
    @SerializedName("button1") val button1: CtaDetails? = null,
    @SerializedName("button2") val button2: CtaDetails? = null,
    @SerializedName("card_config") val cardConfig: WidgetCardData? = null,
    @SerializedName("footer") val footer: FooterData? = null
)
