package feature.mutualfunds.models.funddetails

import rg.b_2

data class MetaDataData(
    @b_2("x_axis_data_key")
    val xAxisDataKey:String? = null,
    @b_2("x_axis_time_interval")
    val timeline:List<ExploreGraphTimeLineData>? = null,
    @b_2("y_axis_data_keys")
    val yAxisDataKeys:List<ExploreGraphYAxisData?>? = null
)
