/*
 * Wraps linked account data, which has no default and may be null.
 */
package com.raltanex.common.model.accounttype

data class LinkedAccountResponse(
    val data: LinkedAccountData?,
)
