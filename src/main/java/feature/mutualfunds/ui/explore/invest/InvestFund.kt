/*
 * Carries one fund's SIP and lumpsum options and limits between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order and encodes each nullable
 * number as an int flag (0 absent, 1 present), followed by the value only when present.
 * InvestFundCreator rebuilds the object by reading that same sequence back, so both methods must
 * change together.
 */
package feature.mutualfunds.ui.explore.invest

import android.os.Parcel
import android.os.Parcelable

data class InvestFund(
    val schemeCode: Int,
    val name: String,
    val sipAllowed: Boolean,
    val lumpsumAllowed: Boolean,
    val minSip: Double?,
    val minLumpsum: Double?,
    val sipDates: ArrayList<String>?,
    val gardaToId: String?,
    /**
     * multiplication factor for sip amount
     */
    val sipMultiplier: Double,
    /**
     * multiplication factor for lumpsum amount
     */
    val lumpsumMultiplier: Double,
    val fundId: Int?,
    val maximumLumpSumPurchaseAmount: Double?,
    val maxSipAmountAllowed: Double?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel format: adding or moving a field without the same change
     * in createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeInt(schemeCode)
            it.writeString(name)
            // Booleans are written as 1 or 0; the reader treats any non-zero int as true.
            it.writeInt(if (sipAllowed) 1 else 0)
            it.writeInt(if (lumpsumAllowed) 1 else 0)
            // For example, minSip = 500.0 writes 1 and then 500.0, while null writes only 0, so
            // the reader consumes no double for it.
            if (minSip == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeDouble(minSip)
            }
            if (minLumpsum == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeDouble(minLumpsum)
            }
            // writeStringList marks a null list, so createStringArrayList gives back null rather
            // than an empty list.
            it.writeStringList(sipDates)
            it.writeString(gardaToId)
            it.writeDouble(sipMultiplier)
            it.writeDouble(lumpsumMultiplier)
            if (fundId == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(fundId)
            }
            if (maximumLumpSumPurchaseAmount == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeDouble(maximumLumpSumPurchaseAmount)
            }
            if (maxSipAmountAllowed == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeDouble(maxSipAmountAllowed)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = InvestFundCreator()
    }

    class InvestFundCreator : Parcelable.Creator<InvestFund> {
        override fun createFromParcel(source: Parcel): InvestFund {
            return source.run {
                // Kotlin evaluates the arguments left to right, so each read consumes the parcel
                // in the order writeToParcel wrote it. name is asserted non-null and throws if the
                // parcel holds a null string.
                InvestFund(
                    readInt(),
                    readString()!!,
                    readInt() != 0,
                    readInt() != 0,
                    if (readInt() == 0) {
                        null
                    } else {
                        readDouble()
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        readDouble()
                    },
                    createStringArrayList(),
                    readString(),
                    readDouble(),
                    readDouble(),
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        readDouble()
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        readDouble()
                    }
                )
            }

        }

        override fun newArray(size: Int): Array<InvestFund?> {
            return arrayOfNulls(size)
        }

    }
}
