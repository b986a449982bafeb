package feature.stocks.models.response

import rg.b_2

/**
 * start and end are independent and optional; either may be set without the other.
 */
data class BgColor(

    @b_2("start")
    val start: String? = null,

    @b_2("end")
    val end: String? = null
)
