package feature.stocks.models.response

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * isEnabled and isVisible are nullable, so callers must choose what null means.
 */
data class ProfitLossData(
    @b_2("title")
    val title: IndTextData? = null,
    @b_2("isEnabled")
    val isEnabled: Boolean? = null,
    @b_2("isVisible")
    val isVisible: Boolean? = null,
    @b_2("placeHolder")
    val placeHolder: IndTextData? = null
)
