package app.marketdepth

import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field is nullable with a null default, so any key may be missing from the payload, and
 * readers must handle null for each field, including isMarketOpen.
 */
data class OptionChainPinItemConfigData(
    @b_2("meta") val meta: CommonMetaDataObject? = null,
    @b_2("meta2") val meta2: CommonMetaDataObject? = null,
    @b_2("title1") val title1: IndTextData? = null,
    @b_2("title2") val title2: IndTextData? = null,
    @b_2("title3") val title3: IndTextData? = null,
    @b_2("title4") val title4: IndTextData? = null,
    @b_2("title5") val title5: IndTextData? = null,
    @b_2("title5CacheKey") val title5CacheKey:String? = null,
    @b_2("bgColor") val bgColor:String? = null,
    @b_2("dividerHeight") val dividerHeight:Int? = null,
    @b_2("isMarketOpen") val isMarketOpen : Boolean? = null
)
