/*
 * Gson-deserialized calendar payload that bundles calendar entries, upcoming transaction details,
 * data points and SIP management data. @Parcelize generates the Parcelable code, so every nested
 * field type must itself be Parcelable.
 */
package feature.payment.model.transactions

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class CalendarOverAllData(

    @SerializedName("calender_data")
    val calendarData: List<SipCalendarData>? = null,

    @SerializedName("upcoming_txn_details")
    val upcomingTxnDetails: UpcomingTxnDetails? = null,

    @SerializedName("calender_data_points")
    val calendarDataPoints: InfoData? = null,

    @SerializedName("manage_sip")
    val manageSip: ManageSip? = null
) : Parcelable
