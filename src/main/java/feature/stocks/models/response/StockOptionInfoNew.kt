/*
 * Uses the same JSON keys and field types as StockOptionInfo but is a separate type. Any missing
 * key leaves its field null.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class StockOptionInfoNew(
    @SerializedName("is_visible")
    val isVisible: Boolean? = null,
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("text")
    val text: TextCommon? = null
)
