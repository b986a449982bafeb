package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * All three properties default to null, so an empty instance is valid.
 */
data class TradeOrderSlicingInfoData(
    @b_2("title1") val title: IndTextData? = null,
    @b_2("bgColor") val bgColor: String? = null,
    @b_2("cta") val cta: Cta? = null
)
