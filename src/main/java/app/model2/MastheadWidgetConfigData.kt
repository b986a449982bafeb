package app.model2

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * All fields are optional. MastheadWidgetConfig.isValidConfig looks only at title1, title2 and
 * title3, so at least one of them must pass isValid() for the widget to be valid; every other
 * field may stay null.
 */
data class MastheadWidgetConfigData(
    @b_2("title1") val title1: IndTextData? = null,
    @b_2("title2") val title2: IndTextData? = null,
    @b_2("title3") val title3: IndTextData? = null,
    @b_2("title4") val title4: IndTextData? = null,
    @b_2("title5") val title5: IndTextData? = null,
    @b_2("title6") val title6: IndTextData? = null,
    @b_2("title7") val title7: IndTextData? = null,
    @b_2("title8") val title8: IndTextData? = null,
    @b_2("title9") val title9: IndTextData? = null,
    @b_2("logo1") val logo1: ImageUrl? = null,
    @b_2("logo2") val logo2: ImageUrl? = null,
    @b_2("logo3") val logo3: ImageUrl? = null,
    @b_2("logo4") val logo4: ImageUrl? = null,
    @b_2("logo_trend_1") val logoTrend1: ImageUrl? = null,
    @b_2("logo_trend_2") val logoTrend2: ImageUrl? = null,
    @b_2("logo_trend_3") val logoTrend3: ImageUrl? = null,
    @b_2("tvGain1") val tvGain1: IndTextData? = null,
    @b_2("tvGain2") val tvGain2: IndTextData? = null,
    @b_2("tvGain3") val tvGain3: IndTextData? = null,
    @b_2("button1") val button1: CtaDetails? = null,
    @b_2("button2") val button2: CtaDetails? = null,
    @b_2("button3") val button3: CtaDetails? = null,
    @b_2("button4") val button4: CtaDetails? = null,
    @b_2("title2_cta") val title2Cta: CtaDetails? = null,
    @b_2("bgColor") val bgColor: String? = null
)
