package com.raltanex.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import utils.DateUtils
import java.util.Calendar

/**
 * The user's refresh preferences for one investment type: one entry per connected email and the
 * portfolio's own auto-refresh dates. Read from GET /api/v1/user/refresh-preferences/ and passed
 * between screens as a Parcelable.
 */
@Parcelize
data class EmailRefreshResponse(
    @SerializedName("data")
    val data: List<EmailRefreshData>?,
    @SerializedName("portfolio_refresh")
    val portfolioRefresh: PortfolioRefreshData?
) : Parcelable {

    /**
     * One connected email. Dates are epoch milliseconds; remainingTime is the milliseconds left of
     * a refresh in progress, null when none runs.
     */
    @Parcelize
    data class EmailRefreshData(
        @SerializedName("id")
        val id: Int,
        @SerializedName("connected_email")
        val connectedEmail: String?,
        @SerializedName("auto_refresh_permission")
        val autoRefreshPermission: Boolean?,
        @SerializedName("last_auto_refresh")
        val lastAutoRefresh: Long?,
        @SerializedName("next_auto_refresh")
        val nextAutoRefresh: Long?,
        @SerializedName("flow_type")
        val flowType: Int?,
        @SerializedName("start_date")
        val startDate: Int?,
        @SerializedName("remaining_time")
        val remainingTime: Long?,
        @SerializedName("g_connect_id")
        val gConnectId: Int?
    ) : Parcelable {

        val lastAutoRefreshDate: String?
            get() = lastAutoRefresh?.let { format(it) }

        val nextAutoRefreshDate: String?
            get() = nextAutoRefresh?.let { format(it) }

        /**
         * remainingTime in whole minutes, rounded up, so a refresh with seconds left reads 1.
         */
        val remainingMins: Int?
            get() = remainingTime?.let { ((it + 59_999) / 60_000).toInt() }

        private fun format(millis: Long): String =
            DateUtils.format(Calendar.getInstance().apply { timeInMillis = millis }.time)
    }
}
