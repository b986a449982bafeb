/*
 * Gson model grouping an InfoData, a toggle title and subtitle, a ProfitLossBottomSheetData
 * payload and an info Cta.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null when its JSON key is absent.
 */
data class ProfitStopLossData(
    @SerializedName("infoData")
    val infoData: InfoData? = null,
    @SerializedName("toggleTitle")
    val toggleTitle: IndTextData? = null,
    @SerializedName("subtitle")
    val subtitle: IndTextData? = null,
    @SerializedName("bottomSheetData")
    val bottomSheetData: ProfitLossBottomSheetData? = null,
    @SerializedName("infoCTA")
    val infoCTA: Cta? = null
)
