package feature.payment.model.genericPayment

import androidx.annotation.Keep
import rg.b_2

@Keep
data class PaymentStatusConfig(
    @b_2(value = "nav_link")
    val completionNavLink: String? = null
)
