package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import rg.b_2

/**
 * All three fields default to null, so callers must handle each absent.
 */
data class StockOrderInfo(
    @b_2("cta") val cta: Cta?=null,
    @b_2("title") val title: TextCommon?=null,
    @b_2("bottomsheet") val bottomsheet: StockOptionsBottomSheetData?=null
)
