/*
 * Gson maps the JSON key "content_section" onto contentSection, which may be null.
 */
package feature.payment.ui.paymentNew.paymentstatus.widget.model

import com.google.gson.annotations.SerializedName

data class PaymentStatusFailedData(
    @SerializedName("content_section")
    val contentSection: PaymentStatusFailedSection?
)
