/*
 * Holds the NPS detail values ready for display: text fields plus the pie chart slices.
 */
package nps.detail

import app.cards.PieChartData

data class NpsDetailData(
    val investedAmount: String,
    val startDate: String,
    val manager: String,
    val flowType: String,
    val npsType: String,
    val accountType: String,
    val riskProfile: String,
    val pieChart: List<PieChartData.DataItem>,
)
