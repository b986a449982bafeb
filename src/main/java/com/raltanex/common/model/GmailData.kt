/*
 * Pairs an optional id and email with a mutable integer status.
 */
package com.raltanex.common.model

data class GmailData(
    val id: Int?,
    val email: String?,
    var status: Int,
)
