/*
 * Wraps a content section and one call-to-action; either stays null when missing.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

data class ContentResponse(
    @SerializedName("content_section")
    val contentSection: ContentSection? = null,
    val cta1: StpQuestionData? = null
)
