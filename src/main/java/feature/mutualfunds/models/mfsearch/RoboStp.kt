/*
 * Gson-mapped pair of a header text and a navigation link string.
 */
package feature.mutualfunds.models.mfsearch

import com.google.gson.annotations.SerializedName

data class RoboStp(
    @SerializedName("header_text")
    val headerText: String? = null,
    @SerializedName("nav_link")
    val navLink: String? = null
)
