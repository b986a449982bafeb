package fixeddeposit.models

import rg.b_2

/**
 * Either cta or checkoutData may be null, independently of the other.
 */
data class FdWithdrawConfirmData(
    @b_2("cta")
    val cta: WithdrawCta?,
    @b_2("confirm_screen_response")
    val checkoutData: CheckoutData?
)
