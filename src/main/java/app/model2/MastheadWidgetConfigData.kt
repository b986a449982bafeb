/*
 * Gson-mapped content for the masthead widget: nine text slots, four logos, three trend logos,
 * three gain texts, four buttons, a CtaDetails tied to title2 and a background color string. Every
 * field is nullable and defaults to null, so any subset of keys may be present.
 */
package app.model2

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Only title1, title2 and title3 decide validity in MastheadWidgetConfig. Serialized names mix
 * snake_case (logo_trend_1, title2_cta) with camelCase (tvGain1, bgColor), so incoming JSON keys
 * must match each annotation exactly.
 */
data class MastheadWidgetConfigData(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("title3") val title3: IndTextData? = null,
    @SerializedName("title4") val title4: IndTextData? = null,
    @SerializedName("title5") val title5: IndTextData? = null,
    @SerializedName("title6") val title6: IndTextData? = null,
    @SerializedName("title7") val title7: IndTextData? = null,
    @SerializedName("title8") val title8: IndTextData? = null,
    @SerializedName("title9") val title9: IndTextData? = null,
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("logo2") val logo2: ImageUrl? = null,
    @SerializedName("logo3") val logo3: ImageUrl? = null,
    @SerializedName("logo4") val logo4: ImageUrl? = null,
    @SerializedName("logo_trend_1") val logoTrend1: ImageUrl? = null,
    @SerializedName("logo_trend_2") val logoTrend2: ImageUrl? = null,
    @SerializedName("logo_trend_3") val logoTrend3: ImageUrl? = null,
    @SerializedName("tvGain1") val tvGain1: IndTextData? = null,
    @SerializedName("tvGain2") val tvGain2: IndTextData? = null,
    @SerializedName("tvGain3") val tvGain3: IndTextData? = null,
    @SerializedName("button1") val button1: CtaDetails? = null,
    @SerializedName("button2") val button2: CtaDetails? = null,
    @SerializedName("button3") val button3: CtaDetails? = null,
    @SerializedName("button4") val button4: CtaDetails? = null,
    @SerializedName("title2_cta") val title2Cta: CtaDetails? = null,
    @SerializedName("bgColor") val bgColor: String? = null
)
