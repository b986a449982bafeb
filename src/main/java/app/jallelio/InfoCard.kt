/*
 * Models for dashboard info cards as a sealed hierarchy, where each subclass passes a fixed type
 * code to the base. The codes are InfoCardOne 0, OverviewGraph 1, PieChartItem 2, SubtitleItem 3
 * and BrokerInfoCard 5. Data classes give value equality over their fields.
 */
package app.jallelio

import app.config.WidgetConfig

sealed class InfoCard(val type: Int) {

    data class InfoCardOne(val data: List<InfoCardOneDataItem>) : InfoCard(0) {

        /**
         * The labels have English defaults and value1 defaults to "-"; name, value2, value3 and id
         * must be given.
         */
        data class InfoCardOneDataItem(
            val name: String,

            val label1: String = "Invested",
            val label2: String = "Current Value",
            val label3: String = "Stocks",

            val value1: String = "-",
            val value2: String,
            val value3: String,

            val id: Int
        )
    }

    data class SubtitleItem(val data: String) : InfoCard(3)

    data class PieChartItem(
        val data: List<PieChartDataItem>
    ) : InfoCard(2) {
        data class PieChartDataItem(
            val name: String,
            val percent: Double
        )
    }

    /**
     * list1 and list2 are read-only references to mutable lists, so their contents can change
     * after construction. inceptionDate is the only var, and because this is a data class,
     * changing it changes equality.
     */
    data class OverviewGraph(
        val heading: String = "STOCKS CURRENT VALUE",
        val investmentValue: String,
        val info1Value: String,
        val info1Subvalue: Double,
        val label1: String = "Invested",
        val label2: String = "Current return",
        val label3: String = "XIRR",
        val value1: String,
        val value2: String,
        val subvalue2: String = "",
        val value3: String,
        val subvalue3: Double,
        val list1: MutableList<Pair<Float, Double>>,
        val list2: MutableList<Pair<Float, Double>>,
        var inceptionDate: String = "",
    ) : InfoCard(1)

    data class BrokerInfoCard(
        val data: List<WidgetConfig>,
        val footerData: WidgetConfig?
    ) : InfoCard(5)
}
