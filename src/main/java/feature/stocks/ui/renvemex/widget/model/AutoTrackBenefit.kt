/*
 * Gson model for one auto-track benefit, with an optional icon, title and description.
 */
package feature.stocks.ui.renvemex.widget.model

import com.raltanex.common.model.IconData
import com.google.gson.annotations.SerializedName

data class AutoTrackBenefit(
    @SerializedName("icon")
    val icon: IconData? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null
)
