package feature.mutualfunds.models.stp

import rg.b_2

/**
 * Both fields default to null, so callers must handle either one being absent.
 */
data class ContentResponse(
    @b_2("content_section")
    val contentSection: ContentSection? = null,
    val cta1: StpQuestionData? = null
)
