package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData

/*
* this is the object for the order info item
* */
data class StockOrderTypeInfoItemNew(
    @SerializedName("title")
    val title: TextCommon? = null,
    @SerializedName("description")
    val description: IndTextData? = null,
    @SerializedName("cta")
    val cta: Cta? = null
)
