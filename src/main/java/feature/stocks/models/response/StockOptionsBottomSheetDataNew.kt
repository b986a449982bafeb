/*
 * Mirrors StockOptionsBottomSheetData but holds StockOrderOptionItemNew entries. A missing
 * "options" key gives a null list.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class StockOptionsBottomSheetDataNew(
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("options")
    val options: List<StockOrderOptionItemNew>? = null,
    @SerializedName("title")
    val title: IndTextData? = null
)
