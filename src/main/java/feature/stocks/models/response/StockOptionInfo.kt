/*
 * Describes one option with a visibility flag, an icon and text. If "is_visible" is missing,
 * isVisible is null rather than false.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class StockOptionInfo(
    @SerializedName("is_visible")
    val isVisible: Boolean? = null,
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("text")
    val text: TextCommon? = null
)
