/*
 * Groups a call to action, a title and nested bottom-sheet data, each nullable and read by Gson
 * from its annotated key.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

data class StockOrderInfo(
    @SerializedName("cta") val cta: Cta?=null,
    @SerializedName("title") val title: TextCommon?=null,
    @SerializedName("bottomsheet") val bottomsheet: StockOptionsBottomSheetData?=null
)
