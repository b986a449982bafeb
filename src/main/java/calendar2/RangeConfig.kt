/*
 * Holds the calendar's date range as read by Gson from snake_case keys; formatter is the
 * SimpleDateFormat pattern used for both dates.
 */
package calendar2

import com.google.gson.annotations.SerializedName

data class RangeConfig(
    @SerializedName("start_day_index")
    val startDayIndex: Int? = null,
    @SerializedName("min_date")
    val minDate: String? = null,
    @SerializedName("max_date")
    val maxDate: String? = null,
    @SerializedName("formatter")
    val formatter: String? = null,
)
