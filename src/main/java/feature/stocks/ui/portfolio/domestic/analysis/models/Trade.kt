/*
 * A trade record (type, optional broker name, units, date, price) that Android can pass through a
 * Parcel; writeToParcel and CREATOR.createFromParcel must handle the five fields in the same
 * order.
 */
package feature.stocks.ui.portfolio.domestic.analysis.models

import android.os.Parcel
import android.os.Parcelable

data class Trade(
    val type: String,
    val brokerName: String?,
    val units: Double,
    val date: String,
    val price: Double,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(brokerName)
        parcel.writeDouble(units)
        parcel.writeString(date)
        parcel.writeDouble(price)
    }

    companion object CREATOR : Parcelable.Creator<Trade> {
        /**
         * Reads the fields back in write order; a null type or date throws here, while brokerName
         * may stay null.
         */
        override fun createFromParcel(parcel: Parcel): Trade {
            return Trade(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Trade?> {
            return arrayOfNulls(size)
        }
    }
}
