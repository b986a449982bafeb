/*
 * Gson model of one entry with title, rank, value, icon and a click action.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "click_cta" maps to the property cta, and every field is nullable with a null
 * default.
 */
data class PeerComparisonItem(
    @SerializedName("title") val title: TextCommon? = null,
    @SerializedName("rank") val rank: TextCommon? = null,
    @SerializedName("value") val value: TextCommon? = null,
    @SerializedName("icon") val icon: ImageUrl? = null,
    @SerializedName("click_cta") val cta: Cta? = null,
)
