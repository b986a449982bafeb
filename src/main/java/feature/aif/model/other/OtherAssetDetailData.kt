/*
 * Holds an asset's values, gains, rates, dates and transaction lists as read from JSON, with some
 * keys renamed by SerializedName. Its methods derive an empty-state check and Calendar views of
 * the millisecond dates.
 */
package feature.aif.model.other

import com.raltanex.common.model.DashboardCardsResponse
import java.util.Calendar
import com.google.gson.annotations.SerializedName

data class OtherAssetDetailData(
    val currentGain: Double?,
    val currentValue: Double?,
    val displayName: String?,
    val gainPercentage: Double?,
    val investedAmount: Double?,
    val interestRate: Float?,
    @SerializedName("lastUpdated")
    val lastUpdated: String?,
    val overallXirr: Double?,
    val startDate: Long?,
    val endDate: Long?,
    val recurringTransactions: List<Transaction>?,
    val transactions: List<Transaction>?,
    val underlyingTransactions: List<Transaction>?,
    val projection: Projection?,
    val navlinks: Navlinks?,
    val status: String,
    @SerializedName("investment_breakup")
    val investmentBreakup: Map<String, Double>?,
    val dashboardCardsResponse: DashboardCardsResponse.Card?,
    @SerializedName("input_flow")
    val inputFlow: Int?,
    val level: Int?,
    @SerializedName("g_connect_id")
    val gConnectId: Int?
) {
    fun isEmptyState(): Boolean {
        // Since && binds tighter than ||, this is true when currentValue is null, or when it is
        // 0.0 and both transaction lists are null or empty; 0.0 with one transaction gives false.
        return currentValue == null || currentValue == 0.0 && transactions.isNullOrEmpty() && recurringTransactions.isNullOrEmpty()
    }

    /**
     * Reads startDate as epoch milliseconds in the default time zone; a null date gives null.
     */
    fun startDateCalendar(): Calendar? {
        return startDate?.let {
            Calendar.getInstance().apply { timeInMillis = it }
        }
    }

    fun endDateCalendar(): Calendar? {
        return endDate?.let {
            Calendar.getInstance().apply { timeInMillis = it }
        }
    }
}
