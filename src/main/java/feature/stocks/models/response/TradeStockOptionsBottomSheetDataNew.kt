/*
 * Gson-parsed content for an options bottom sheet: a title, a list of order option items and one
 * call-to-action.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData

/**
 * Both the list and its entries are nullable, so callers must handle a null list and null items.
 */
data class TradeStockOptionsBottomSheetDataNew(
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("options")
    val options: List<TradeStockOrderOptionItemNew?>? = null,
    @SerializedName("title")
    val title: IndTextData? = null
)
