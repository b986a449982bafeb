package federal.kyc

import rg.b_2

/**
 * Outer wrapper; data stays null when it is not supplied.
 */
data class PostCallResponse(
    @b_2("data")
    val data: PostCallData? = null,
)
