/*
 * Holds a payment polling payload that Gson fills from JSON: display texts, complete and cancel
 * actions, timer data, a guide timeline, a toast, an animation image and bank info.
 */
package feature.payment.model.genericPayment

import androidx.annotation.Keep
import app.creditcard.TitleSubtitleBackgroundWidgetData
import app.widget2.TitleSubtitleTimelineWidgetConfig
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

@Keep
data class PollingPayload(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("complete_cta") val completeCta: PaymentsCta? = null,
    @SerializedName("cancel_cta") val cancelCta: PaymentsCta? = null,
    @SerializedName("timer_data") val timerData: TimerData? = null,
    @SerializedName("guide_data") val timelineData: TitleSubtitleTimelineWidgetConfig? = null,
    @SerializedName("toast") val toast: IndTextData? = null,
    @SerializedName("info_lottie") val infoLottie: ImageUrl? = null,
    @SerializedName("bank_info") val bankInfo: TitleSubtitleBackgroundWidgetData? = null,
)
