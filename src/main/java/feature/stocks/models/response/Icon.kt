package feature.stocks.models.response

import rg.b_2

/**
 * Holds only a png string, which stays null when not supplied.
 */
data class Icon(
    @b_2("png")
    val png: String? = null
)
