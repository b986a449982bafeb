/*
 * Holds one direct mutual fund investment entry: its id, image, category name, search key and
 * value, sub-header text, link or navlink, an analytics event name with string properties, and
 * card action data.
 */
package feature.mutualfunds.models.response

import com.raltanex.common.model.CtaTransactions
import com.raltanex.common.model.Request
import serialization.JsonKey

/**
 * Every field is nullable and defaults to null except eventName, which has no default, so Kotlin
 * callers must always pass it, even as null.
 */
data class DirectMfInvest(
    @JsonKey("id")
    val id: Int? = null,
    @JsonKey("image_url")
    val imageUrl: String? = null,
    @JsonKey("category_search_value")
    val categorySearchValue: String? = null,
    @JsonKey("category_name")
    val categoryName: String? = null,
    @JsonKey("sub_header")
    val categoryDescription: String? = null,
    @JsonKey("category_search_key")
    val categorySearchKey: String? = null,
    @JsonKey("link")
    val link: String? = null,
    @JsonKey("navlink")
    val navlink: Request.Navlink? = null,
    @JsonKey("event")
    val eventName : String?,
    @JsonKey("eventProps")
    val eventProps: Map<String,String>? = null,
    @JsonKey("card_action")
    val ctaData: CtaTransactions? = null
)
