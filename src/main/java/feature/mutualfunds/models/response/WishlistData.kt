/*
 * Holds a wishlist entry's display and navigation settings as Gson parses them from JSON; every
 * field is nullable and defaults to null.
 */
package feature.mutualfunds.models.response

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.Request
import com.google.gson.annotations.SerializedName

/**
 * The isEnabled property reads the JSON key enabled.
 */
data class WishlistData(
    @SerializedName("enabled")
    val isEnabled: Boolean? = null,
    @SerializedName("navlink")
    val navlink: Request.Navlink? = null,
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("bg_color")
    val bgColor: String? = null,
    @SerializedName("text_color")
    val textColor: String? = null,
)
