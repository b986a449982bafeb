package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData

import rg.b_2

/**
 * Every field may be null; alignment is a plain String with no fixed set of values.
 */
data class TradeFieldsBottomInfo(
    @b_2("imageCta")
    val imageCta: Cta? = null,
    @b_2("text")
    val text: IndTextData? = null,
    @b_2("value")
    val value: IndTextData? = null,
    @b_2("unselectedValue")
    val unselectedValue: IndTextData? = null,
    @b_2("alignment")
    val alignment: String? = null
)
