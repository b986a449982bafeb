/*
 * Holds the exit load and the short- and long-term capital gains tax figures for an exit, and
 * parcels them as eight fixed values. There are no null flags because every field is non-null.
 */
package feature.payment.model.transactions

import android.os.Parcel
import android.os.Parcelable

data class ExitDetails(
    val exitLoad: Double,
    val ltcgTax: Double,
    val ltcgTaxableAmount: Double,
    val status: Int,
    val stcgTax: Double,
    val stcgTaxableAmount: Double,
    val taxableAmount: Double,
    val totalTax: Double
):Parcelable {
    /**
     * Values are read by position. status is the only int and is fourth, so its place must match
     * writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    /**
     * The order here mirrors the constructor: doubles around a single int status.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(exitLoad)
        parcel.writeDouble(ltcgTax)
        parcel.writeDouble(ltcgTaxableAmount)
        parcel.writeInt(status)
        parcel.writeDouble(stcgTax)
        parcel.writeDouble(stcgTaxableAmount)
        parcel.writeDouble(taxableAmount)
        parcel.writeDouble(totalTax)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExitDetails> {
        override fun createFromParcel(parcel: Parcel): ExitDetails {
            return ExitDetails(parcel)
        }

        override fun newArray(size: Int): Array<ExitDetails?> {
            return arrayOfNulls(size)
        }
    }
}
