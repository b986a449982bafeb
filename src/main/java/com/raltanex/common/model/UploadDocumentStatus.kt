/*
 * Carries a non-null list of Doc entries, which has no default.
 */
package com.raltanex.common.model

data class UploadDocumentStatus(
    val docs: List<Doc>
)
