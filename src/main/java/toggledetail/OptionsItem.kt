/*
 * Gson-mapped group of redeem rows, keyed by an id that matches a selected option's id.
 */
package toggledetail

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.holdingexpandablesubwidget.RedeemComponentRow

data class OptionsItem(

    @SerializedName("id")
    val id: String? = null,


    @SerializedName("list")
    val list: List<RedeemComponentRow>? = null
)
