/*
 * Carries the next and last automatic portfolio refresh times as epoch milliseconds, read by Gson
 * from JSON, and exposes each as a date string formatted through DateUtils. It passes between
 * Android components as a Parcelable: each nullable Long is written as a 0/1 presence flag
 * followed by the value when present, and the Parcel constructor reads them back in the same
 * order.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import utils.DateUtils
import java.util.Calendar

data class PortfolioRefreshData(

    @SerializedName("portfolio_next_auto_refresh")
    val nextAutoRefresh: Long?,

    @SerializedName("portfolio_last_auto_refresh")
    val lastAutoRefresh: Long?

) : Parcelable {

    /**
     * Recomputed on every access, and null whenever lastAutoRefresh is null.
     */
    val lastAutoRefreshDate: String?
        get() = lastAutoRefresh?.let {
            DateUtils.format(
                Calendar.getInstance().apply {
                    timeInMillis = it
                }.time
            )
        }

    val nextAutoRefreshDate: String?
        get() = nextAutoRefresh?.let { millis ->
            DateUtils.format(
                Calendar.getInstance().apply {
                    timeInMillis = millis
                }.time
            )
        }

    /**
     * Reads must mirror writeToParcel: flag first, the value only when the flag is nonzero, next
     * before last.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null else parcel.readLong()
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readLong()
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (nextAutoRefresh == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(nextAutoRefresh)
        }
        if (lastAutoRefresh == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lastAutoRefresh)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PortfolioRefreshData> {
        override fun createFromParcel(parcel: Parcel): PortfolioRefreshData {
            return PortfolioRefreshData(parcel)
        }

        override fun newArray(size: Int): Array<PortfolioRefreshData?> {
            return arrayOfNulls(size)
        }
    }
}
