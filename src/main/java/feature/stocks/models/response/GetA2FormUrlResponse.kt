package feature.stocks.models.response

import rg.b_2

/**
 * formUrl may be null even when status is true; check both.
 */
data class GetA2FormUrlResponse(
    val status : Boolean?,
    @b_2(value = "form_url") val formUrl : String?
)
