/*
 * Holds an id and a free-text reason for a do-not-track request.
 */
package com.raltanex.common.model.accounttype

data class DonotTrackRequest(
    val id: Int,
    val reason: String
)
