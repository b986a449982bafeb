package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Each section defaults to null when not supplied, rather than to an empty object.
 */
data class ProfitStopLossData(
    @b_2("infoData")
    val infoData: InfoData? = null,
    @b_2("toggleTitle")
    val toggleTitle: IndTextData? = null,
    @b_2("subtitle")
    val subtitle: IndTextData? = null,
    @b_2("bottomSheetData")
    val bottomSheetData: ProfitLossBottomSheetData? = null,
    @b_2("infoCTA")
    val infoCTA: Cta? = null
)
