package feature.stocks.models.response

import rg.b_2

/**
 * dialog defaults to null; callers must check it before reading its fields.
 */
data class PanMismatchSubmitData(
    @b_2("dialog") val dialog: PanMismatchSubmitDialog? = null
)
