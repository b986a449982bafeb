/*
 * Gson-parsed section header: title, expansion, divider and toggle flags, and three icon slots.
 */
package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent flags reach callers as null rather than false.
 */
data class Header(
    @SerializedName("isExpanded")
    val isExpanded: Boolean? = null,
    @SerializedName("showDivider")
    val showDivider: Boolean? = null,
    @SerializedName("centerIcon")
    val centerIcon: ImageUrl? = null,
    @SerializedName("toggleIcon")
    val toggleIcon: ImageUrl? = null,
    @SerializedName("leftIcon")
    val leftIcon: ImageUrl? = null,
    @SerializedName("showToggle")
    val showToggle: Boolean? = null,
    @SerializedName("title")
    val title: String? = null
)
