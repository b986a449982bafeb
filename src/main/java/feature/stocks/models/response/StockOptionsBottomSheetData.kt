/*
 * Describes a bottom sheet with a title, StockOrderOptionItem entries and a Cta. A missing
 * "options" key gives a null list, not an empty one.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class StockOptionsBottomSheetData(
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("options")
    val options: List<StockOrderOptionItem>? = null,
    @SerializedName("title")
    val title: IndTextData? = null
)
