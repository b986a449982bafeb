/*
 * Gson-parsed info card with a background colour string, an icon, an id, message text, a
 * call-to-action and an allow_cta flag.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl

/**
 * The bgColor key is camelCase while allow_cta is snake_case, and the flag and cta are separate
 * nullable fields that nothing here links.
 */
data class TradeStockOrderBottomInfoCardNew(
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("allow_cta")
    val allowCta: Boolean? = null,
    @SerializedName("cta")
    val cta: Cta?= null,
    @SerializedName("message")
    val message: TextCommon? = null,

    )
