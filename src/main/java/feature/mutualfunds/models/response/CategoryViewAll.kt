/*
 * Gson model pairing an is_enabled flag and label text with a Request.Navlink; missing keys leave
 * null.
 */
package feature.mutualfunds.models.response

import com.raltanex.common.model.Request
import com.google.gson.annotations.SerializedName

data class CategoryViewAll(
    @SerializedName("is_enabled"    ) val isIsEnabled : Boolean? = null,
    @SerializedName("text"          ) val text        : String? = null,
    @SerializedName("navlink"       ) val navlink     : Request.Navlink? = null
)
