package model.invite

import androidx.annotation.Keep
import rg.b_2

/**
 * Wraps the payload under "data"; data defaults to null, so callers must check it.
 */
@Keep
data class InviteIndividualAccountResponse(
    @b_2("data")
    val data: InviteIndividualAccountData? = null
)
