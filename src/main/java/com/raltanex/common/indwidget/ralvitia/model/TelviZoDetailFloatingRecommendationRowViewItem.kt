/*
 * Recommendation row pairing each period's display string with a numeric ratio, exposed through
 * AnalystRecommendationChildItemInterface.
 */
package com.raltanex.common.indwidget.ralvitia.model

import feature.stocks.ui.usminiapp.model.AnalystRecommendationChildItemInterface

data class TelviZoDetailFloatingRecommendationRowViewItem(
    val name: String,
    val current: String,
    val oneMonth: String,
    val threeMonth: String,
    val currentRatio: Double,
    val oneMonthRatio: Double,
    val threeMonthRatio: Double
) : AnalystRecommendationChildItemInterface
