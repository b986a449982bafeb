/*
 * Wraps the educational payload's content section, read from the JSON key content_section.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

data class StpEducationalData(
    @SerializedName("content_section")
    val contentSection: StpContent? = null
)
