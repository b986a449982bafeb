/*
 * Describes an info card with a background colour, icon, id, message and an optional Cta, all
 * mapped by Gson.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class StockOrderBottomInfoCard(
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("allow_cta")
    val allowCta: Boolean? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("message")
    val message: TextCommon? = null
)
