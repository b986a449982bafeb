/*
 * Holds one stats group parsed from JSON by Gson: a plain and a styled title and subtitle,
 * DetailList rows and a selection flag.
 */
package feature.stocks.ui.usminiapp.model

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so missing JSON keys stay null and isSelected can
 * be null as well as false.
 */
data class StatsList(
    @SerializedName("title")
    val title:String? = null,
    @SerializedName("titleText")
    val titleText: IndTextData? = null,
    @SerializedName("subtitle")
    val subtitle:String? = null,
    @SerializedName("subtitleText")
    val subtitleText: IndTextData? = null,
    @SerializedName("dataList")
    val dataList:List<DetailList>? = null,
    @SerializedName("isSelected")
    val isSelected : Boolean? = null
)
