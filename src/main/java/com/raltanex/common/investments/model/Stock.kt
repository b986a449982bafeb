/*
 * Holds one stock position and lets it travel between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, so any added or reordered field must change in both places. Nullable
 * numbers are preceded by an int presence flag, and booleans are stored as 0 or 1 ints.
 */
package com.raltanex.common.investments.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Position fields default to zero quantity and price with tradeDataComplete true, so a stock built
 * without trade data still constructs.
 */
data class Stock(
    val companyCode: String,
    val brokerId: Int?,
    val name: String,
    val ticker: String,
    val currentPrice: Double,
    val currentValue: Double?,
    val exchange: String,

    val dayChange: Double,
    val dayChangePercent: Double,

    val recommendation: String? = null,
    val logo: String? = null,

    val isForeignStock: Boolean = false,

    val avgPrice: Double = 0.0,
    val quantity: Double = 0.0,
    val tradeDataComplete: Boolean = true,

    val totalGainLoss: Double = 0.0,
    val totalGainLossPer: Double = 0.0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Stock> {
            // Each nullable number reads its flag first and reads the value only when the flag is
            // nonzero. For example, brokerId 42 is written as 1 then 42, while null is written as
            // a lone 0. Non-null strings use !!, so a null there throws.
            override fun createFromParcel(parcel: Parcel): Stock {
                return Stock(
                    companyCode = parcel.readString()!!,
                    brokerId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    name = parcel.readString()!!,
                    ticker = parcel.readString()!!,
                    currentPrice = parcel.readDouble(),
                    currentValue = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    exchange = parcel.readString()!!,
                    dayChange = parcel.readDouble(),
                    dayChangePercent = parcel.readDouble(),
                    recommendation = parcel.readString(),
                    logo = parcel.readString(),
                    isForeignStock = parcel.readInt() != 0,
                    avgPrice = parcel.readDouble(),
                    quantity = parcel.readDouble(),
                    tradeDataComplete = parcel.readInt() != 0,
                    totalGainLoss = parcel.readDouble(),
                    totalGainLossPer = parcel.readDouble()
                )
            }

            // The platform uses this to size arrays of Stock when unparcelling; every slot starts
            // null.
            override fun newArray(size: Int): Array<Stock?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(companyCode)
            // Nullable values are prefixed with a presence flag
            if (brokerId == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(brokerId)
            }

            writeString(name)
            writeString(ticker)
            writeDouble(currentPrice)

            if (currentValue == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(currentValue)
            }

            writeString(exchange)
            writeDouble(dayChange)
            writeDouble(dayChangePercent)
            // writeString accepts null and readString returns it, so nullable strings need no
            // presence flag.
            writeString(recommendation)
            writeString(logo)
            // The reader treats any nonzero int as true.
            writeInt(if(isForeignStock) 1 else 0)
            writeDouble(avgPrice)
            writeDouble(quantity)
            writeInt(if(tradeDataComplete) 1 else 0)
            writeDouble(totalGainLoss)
            writeDouble(totalGainLossPer)
        }
    }

}
