/*
 * Gson reads the JSON "widgets" array into widgetList, a nullable list of WidgetConfig entries.
 */
package feature.payment.ui.paymentNew.paymentstatus.widget.model

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class PaymentStatusFailedSection(
    @SerializedName("widgets")
    val widgetList: List<WidgetConfig>?
)
