package feature.stocks.models.response

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Like ValidationData but with IndTextData text and a raw formula string not interpreted here.
 */
data class ValidationDataNew(
    @b_2("error") val error: IndTextData? = null,
    @b_2("value") val value: Double? = null,
    @b_2("multiplier") val multiplier: Double? = null,
    @b_2("format") val format: IndTextData? = null,
    @b_2("formula") val formula: String? = null
)
