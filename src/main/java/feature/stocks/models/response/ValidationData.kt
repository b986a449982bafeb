package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import rg.b_2

/**
 * Every field defaults to null, so an empty instance is valid and any value may be absent.
 */
data class ValidationData(
    @b_2("error") val error: TextCommon? = null,
    @b_2("value") val value: Double? = null,
    @b_2("multiplier") val multiplier: Double? = null
)
