/*
 * Holds the Gson-mapped look of a broker result status: two icons, colour strings for the icon
 * background and the card background, and a title with its colour.
 */
package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers must handle keys that are missing from
 * the JSON.
 */
data class BrokerResultStatus(
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("animatedIcon")
    val animatedIcon: ImageUrl? = null,
    @SerializedName("iconBgColor")
    val iconBgColor: String? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("titleColor")
    val titleColor: String? = null
)
