/*
 * Content of the transactions widget: a mixed item list, title, subtitle, one button and a corner
 * radius. The `list` key goes through NeoTransactionJsonAdapter into NeoTransactionItem entries,
 * SeparatorTemplateProperties being one such kind.
 */
package app.model2

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.supersaverwidgets.config.NeoTransactionJsonAdapter
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData

data class NeoTransactionsDetailsData(

    @SerializedName("list")
    @JsonAdapter(NeoTransactionJsonAdapter::class)
    val data: List<NeoTransactionItem>?,

    @SerializedName("title")
    val title: IndTextData?,

    @SerializedName("button1")
    val button1: CtaDetails?,

    @SerializedName("card_radius")
    val cardRadius: Int?,

    @SerializedName("subtitle")
    val subtitle: IndTextData?,
)
