/*
 * Holds the option chain pin item fields that Gson reads: two metadata objects, five text slots, a
 * cache key tied to the fifth title, a background colour string, a divider height and a
 * market-open flag. Each field defaults to null, so a key missing from the JSON leaves its field
 * null.
 */
package app.marketdepth

import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class OptionChainPinItemConfigData(
    @SerializedName("meta") val meta: CommonMetaDataObject? = null,
    @SerializedName("meta2") val meta2: CommonMetaDataObject? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("title3") val title3: IndTextData? = null,
    @SerializedName("title4") val title4: IndTextData? = null,
    @SerializedName("title5") val title5: IndTextData? = null,
    @SerializedName("title5CacheKey") val title5CacheKey:String? = null,
    @SerializedName("bgColor") val bgColor:String? = null,
    @SerializedName("dividerHeight") val dividerHeight:Int? = null,
    @SerializedName("isMarketOpen") val isMarketOpen : Boolean? = null
)
