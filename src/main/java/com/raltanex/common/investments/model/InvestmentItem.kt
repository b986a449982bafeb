/*
 * Each list item sets viewType to the layout resource it is drawn with; bond rows carry text
 * fields plus a numeric score, and Subtitle rows carry a heading.
 */
package com.raltanex.common.investments.model

import `in`.raltanex.R

sealed class InvestmentItem(val viewType: Int) {

    data class BondItem(
        val isin: String,
        val bondName: String,
        val currentValue: String,
        val couponRate: String,
        val maturityDate: String,
        val units: String,
        val rating: String,
        val score: Float,
        val lastTradedDateText: String
    ) : InvestmentItem(R.layout.layout_bond_portfolio_item)

    data class Subtitle(
        val title: String
    ) : InvestmentItem(R.layout.list_subtitle)
}
