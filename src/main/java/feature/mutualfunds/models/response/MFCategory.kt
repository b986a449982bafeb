/*
 * Gson model for one mutual fund category tile. It carries display text, a search key and value
 * pair, a link and a navlink for navigation, a visibility flag, and an analytics event name with
 * string properties.
 */
package feature.mutualfunds.models.response

import com.raltanex.common.model.Request
import com.google.gson.annotations.SerializedName

/**
 * Only eventName has no default, so Kotlin callers must pass it, even as null. The eventProps JSON
 * key is camelCase, unlike the other snake_case keys.
 */
data class MFCategory(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("category_search_value")
    val categorySearchValue: String? = null,

    @SerializedName("category_name")
    val categoryName: String? = null,

    @SerializedName("category_search_key")
    val categorySearchKey: String? = null,

    @SerializedName("link")
    val link: String? = null,

    @SerializedName("footer_desc")
    val footerDesc: String? = null,

    @SerializedName("footer_value")
    val footerValue: String? = null,

    @SerializedName("navlink")
    val navlink: Request.Navlink? = null,

    @SerializedName("hide_visibility")
    val hideVisibility: Boolean? = null,

    @SerializedName("event")
    val eventName: String?,

    @SerializedName("eventProps")
    val eventProps: Map<String, String>? = null,
)
