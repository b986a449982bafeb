/*
 * Pairs the withdraw CTA with checkout data, which Gson reads from confirm_screen_response.
 */
package fixeddeposit.models

import com.google.gson.annotations.SerializedName

data class FdWithdrawConfirmData(
    @SerializedName("cta")
    val cta: WithdrawCta?,
    @SerializedName("confirm_screen_response")
    val checkoutData: CheckoutData?
)
