/*
 * Wraps a nullable list of UnverifiedAccountData with a message and status.
 */
package com.raltanex.common.model.accounttype

data class UnverifiedAccountResponse(
    val data: List<UnverifiedAccountData>?,
    val message: String?,
    val status: Int?
)
