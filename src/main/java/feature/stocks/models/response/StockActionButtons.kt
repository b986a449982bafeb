/*
 * Describes one stock action button: background and border colors, a TextCommon title, an
 * ImageUrl, a type string and a Request, all nullable.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.Request
import com.google.gson.annotations.SerializedName

@Keep
data class StockActionButtons (
    @SerializedName("bgColor")
    val bgColor : String? = null,
    @SerializedName("borderColor")
    val borderColor : String? = null,
    @SerializedName("title")
    val title : TextCommon? = null,
    @SerializedName("imgUrl")
    val imgUrl : ImageUrl? = null,
    @SerializedName("type")
    val type : String? = null,
    @SerializedName("request")
    val request : Request? = null
)
