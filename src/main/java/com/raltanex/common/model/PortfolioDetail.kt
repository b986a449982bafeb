/*
 * Holds a portfolio's type, email and name, plus a sync flag defaulting false.
 */
package com.raltanex.common.model

data class PortfolioDetail(
    val investment_type: Int?,
    val ConnectedEmail: String?,
    val investment_name: String?,
    var sync_permission :Boolean = false
)
