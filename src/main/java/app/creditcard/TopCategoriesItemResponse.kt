package app.creditcard

import app.action.FooterData
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * Every field is nullable and defaults to null, so a missing key gives null rather than a failure.
 * shouldShowDivider and showEndArrow are the only var fields, so they can be changed after the
 * object is built. footer is a FooterData, not the Footer class in this package.
 */
data class TopCategoriesItemResponse(
    @b_2("id") val id: String? = null,
    @b_2("bg_color") val bgColor: String? = null,
    @b_2("logo") val logo: ImageUrl? = null,
    @b_2("story_data") val storyData: StoryData2? = null,
    @b_2("logo2") val logo2: ImageUrl? = null,
    @b_2("logo3") val logo3: ImageUrl? = null,
    @b_2("title") val title: String? = null,
    @b_2("title1") val title1: IndTextData? = null,
    @b_2("barColor") val barColor: String? = null,
    @b_2("progress_bar_background_color") val progressBarBackgroundColor: String? = null,
    @b_2("progressValue") val progressValue: Float? = null,
    @b_2("progressValueStr") val progressValueStr: String? = null,
    @b_2("progressValueStr1") val progressValueStr1: IndTextData? = null,
    @b_2("subtitle") val subtitle: String? = null,
    @b_2("subtitle1") val subtitle1: IndTextData? = null,
    @b_2("progressAlternativeText") val progressAlternativeText: IndTextData? = null,
    @b_2("showProgress") val showProgress: Boolean? = null,
    @b_2("transaction_id") val transactionId: String? = null,
    @b_2("cta") val cta: CtaDetails? = null,
    @b_2("shouldShowDivider") var shouldShowDivider: Boolean? = null,
    @b_2("showEndArrow") var showEndArrow: Boolean? = null,
    @b_2("button1") val button1: CtaDetails? = null,
    @b_2("button2") val button2: CtaDetails? = null,
    @b_2("card_config") val cardConfig: WidgetCardData? = null,
    @b_2("footer") val footer: FooterData? = null
)
