/*
 * Gson-mapped bottom info block: optional plain text plus an optional list of styled items.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName

data class CommonPropertyBottomInfo(

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("list")
    val list: List<CommonPropertyBottomInfoItem>? = null

)
