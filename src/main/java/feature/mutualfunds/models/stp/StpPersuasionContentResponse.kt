/*
 * Wraps persuasion content under the JSON key content_section; it stays null when that key is
 * absent.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

data class StpPersuasionContentResponse(
    @SerializedName("content_section")
    val contentSection: StpPersuasionContentSection? = null,
)
