/*
 * Maps the JSON key "nav_link" to completionNavLink, and @Keep keeps the class through code
 * shrinking.
 */
package feature.payment.model.genericPayment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentStatusConfig(
    @SerializedName(value = "nav_link")
    val completionNavLink: String? = null
)
