package feature.payment.model.transactions

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import rg.b_2

/**
 * Parcelize needs every property type, including SipCalendarData and ManageSip, to be Parcelable
 * too. The "calender" key spelling must stay as written.
 */
@Parcelize
data class CalendarOverAllData(

    @b_2("calender_data")
    val calendarData: List<SipCalendarData>? = null,

    @b_2("upcoming_txn_details")
    val upcomingTxnDetails: UpcomingTxnDetails? = null,

    @b_2("calender_data_points")
    val calendarDataPoints: InfoData? = null,

    @b_2("manage_sip")
    val manageSip: ManageSip? = null
) : Parcelable
