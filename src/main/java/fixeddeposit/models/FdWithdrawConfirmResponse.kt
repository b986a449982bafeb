package fixeddeposit.models

import rg.b_2

/**
 * The data may be null, so callers must check it before use.
 */
data class FdWithdrawConfirmResponse(
    @b_2("data")
    val data: FdWithdrawConfirmData?
)
