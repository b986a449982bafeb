/*
 * Gson-parsed timer settings: a title, a total duration and a delayed-CTA duration in seconds, and
 * a loader flag, all nullable.
 */
package feature.payment.model.genericPayment

import androidx.annotation.Keep
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

@Keep
data class TimerData(
    @SerializedName(value = "title1")
    val title1: IndTextData? = null,
    @SerializedName(value = "total_seconds")
    val totalSeconds: Long? = null,
    @SerializedName(value = "delayed_cta_seconds")
    val delayed_cta_seconds: Long? = null,
    @SerializedName(value = "show_loader")
    val showLoader: Boolean? = null,
)
