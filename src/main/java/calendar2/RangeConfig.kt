package calendar2

import rg.b_2

/**
 * minDate and maxDate are parsed with formatter. startDayIndex 2 starts weeks on Monday.
 */
data class RangeConfig(
    @b_2("start_day_index")
    val startDayIndex: Int? = null,
    @b_2("min_date")
    val minDate: String? = null,
    @b_2("max_date")
    val maxDate: String? = null,
    @b_2("formatter")
    val formatter: String? = null,
)
