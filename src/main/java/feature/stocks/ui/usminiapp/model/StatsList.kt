package feature.stocks.ui.usminiapp.model

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field defaults to null, so any entry, including isSelected, may come back unset.
 */
data class StatsList(
    @b_2("title")
    val title:String? = null,
    @b_2("titleText")
    val titleText: IndTextData? = null,
    @b_2("subtitle")
    val subtitle:String? = null,
    @b_2("subtitleText")
    val subtitleText: IndTextData? = null,
    @b_2("dataList")
    val dataList:List<DetailList>? = null,
    @b_2("isSelected")
    val isSelected : Boolean? = null
)
