/*
 * Holds one order-type info entry: a TextCommon title, an IndTextData description and a Cta, each
 * left null when absent from the JSON.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class StockOrderTypeInfoItem(

    @SerializedName("title")
    val title: TextCommon? = null,

    @SerializedName("description")
    val description: IndTextData? = null,

    @SerializedName("cta")
    val cta: Cta? = null

)
