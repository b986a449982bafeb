/*
 * Holds the widget's title, subtitle, background image, background colour and CTA. Gson maps it
 * from JSON keys that mix snake_case and camelCase, and any missing key leaves its field null.
 */
package feature.stocks.models.response

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class IxleNexNoTrackingDematWidgetData(
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("subTitle")
    val subTitle: IndTextData? = null,
    @SerializedName("bg_image")
    val bg_image: ImageUrl? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null
)
