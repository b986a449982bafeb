/*
 * Holds one account's fields, all nullable, with asOn as a Long.
 */
package com.raltanex.common.model.accounttype

data class UnverifiedAccountData(
    val id: Int?,
    val asOn: Long?,
    val investedSince: String?,
    val panNumber: String?,
    val portfolioValue: Double?,
    val userType: String?
)
