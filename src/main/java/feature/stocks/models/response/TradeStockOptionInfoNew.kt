/*
 * Gson-parsed info attached to an order option: a visibility flag, an icon and text.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.ImageUrl

/**
 * Every field is nullable with a null default, so a missing JSON key leaves it null.
 */
data class TradeStockOptionInfoNew(
    @SerializedName("is_visible")
    val isVisible: Boolean? = null,
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("text")
    val text: TextCommon? = null

)
