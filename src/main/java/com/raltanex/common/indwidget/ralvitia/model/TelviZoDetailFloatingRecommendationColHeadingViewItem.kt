/*
 * Heading texts for the current, one-month and three-month columns, used as an analyst
 * recommendation child item.
 */
package com.raltanex.common.indwidget.ralvitia.model

import feature.stocks.ui.usminiapp.model.AnalystRecommendationChildItemInterface

data class TelviZoDetailFloatingRecommendationColHeadingViewItem(
    val current: String,
    val oneMonth: String,
    val threeMonth: String
) : AnalystRecommendationChildItemInterface
