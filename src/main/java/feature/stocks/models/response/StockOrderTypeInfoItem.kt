package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * description is IndTextData while title is TextCommon; all three may be null.
 */
data class StockOrderTypeInfoItem(

    @b_2("title")
    val title: TextCommon? = null,

    @b_2("description")
    val description: IndTextData? = null,

    @b_2("cta")
    val cta: Cta? = null

)
