/*
 * Holds optional Gmail data and portfolio details; either may be null.
 */
package com.raltanex.common.model

data class Data(
    val gmail_data: GmailData?,
    val portfolio_details: List<PortfolioDetail>?
)
