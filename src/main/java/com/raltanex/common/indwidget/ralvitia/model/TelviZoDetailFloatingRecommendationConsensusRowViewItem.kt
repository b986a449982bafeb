/*
 * One named consensus row; each of the current, one-month and three-month periods has a text
 * value, a background color, a progress count and a progress color.
 */
package com.raltanex.common.indwidget.ralvitia.model

import feature.stocks.ui.usminiapp.model.AnalystRecommendationChildItemInterface

data class TelviZoDetailFloatingRecommendationConsensusRowViewItem(
    val name: String,
    val current: String,
    val oneMonth: String,
    val threeMonth: String,
    val currentBgColor: String,
    val oneMonthBgColor: String,
    val threeMonthBgColor: String,
    val currentProgCount: Int,
    val oneMonthProgCount: Int,
    val threeMonthProgCount: Int,
    val currentProgBgColor: String,
    val oneMonthProgBgColor: String,
    val threeMonthProgBgColor: String
) : AnalystRecommendationChildItemInterface
