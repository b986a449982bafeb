/*
 * Gson-mapped entry for one top-stocks item, holding an icon, a selection flag, a link URL and a
 * name text.
 */
package feature.stocks.ui.usminiapp.model

import com.raltanex.common.model.ImageData
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * isSelected is a nullable Boolean, so null, true and false can all occur.
 */
data class InvestmentDataTemplateTopStocksData(
    @SerializedName("icon")
    val icon: ImageData? = null,

    @SerializedName("is_selected")
    val isSelected: Boolean? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("nameText")
    val nameText:IndTextData?=null
)
