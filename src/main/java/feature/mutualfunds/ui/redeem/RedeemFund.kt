/*
 * Carries one fund holding for the redeem screen and serialises it by hand as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must use the same field order and encoding, since a
 * parcel stores no field names. Adding, removing or reordering a field in one without the other
 * shifts every later read. Non-null numbers and strings are written directly. The nullable Double
 * and Boolean each get an int presence flag before the value. The nullable strings and cta rely on
 * the parcel's own null handling.
 */
package feature.mutualfunds.ui.redeem

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.model.CtaTransactions

data class RedeemFund(
    val folioId: String,
    val fundId: Int,
    val fundName: String,
    val maxRedemptionUnits: Double,
    val minRedemptionUnits: Double,
    val nav: Double,
    val currentValue: Double,
    val totalUnits: Double,
    val qtyMultiplier: Double?,
    val cta: CtaTransactions?,
    val minRedeemableLabel: String?,
    val maxRedeemableLabel: String?,
    val redeemNoteText: String?,
    val redeemNoteTextColor: String?,
    val redeemNoteBgColor: String?,
    val enterRedeemUnitFieldNote: String?,
    val remainingLabel: String?,
    val redeemCheckboxLabel: String?,
    val totalUnitLabel: String?,
    val currentValueLabel: String?,
    val redeemAllAvailable: Boolean?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RedeemFund> {

            override fun createFromParcel(parcel: Parcel): RedeemFund {
                // folioId and fundName are read with !! because the constructor takes them as
                // non-null; a parcel holding null at either position throws here.
                val folioId = parcel.readString()!!
                val fundId = parcel.readInt()
                val name = parcel.readString()!!
                val maxRedemptionUnits = parcel.readDouble()
                val minRedemptionUnits = parcel.readDouble()
                val nav = parcel.readDouble()
                val currentValue = parcel.readDouble()
                val totalUnits = parcel.readDouble()
                // a leading 0 marks a null value
                val qtyPresent = parcel.readInt() != 0
                val qtyMultiplier = if (qtyPresent) parcel.readDouble() else null
                // This class's loader is passed so the nested CtaTransactions class can be
                // resolved while unparcelling; a null written for cta reads back as null.
                val cta = parcel.readParcelable<CtaTransactions>(RedeemFund::class.java.classLoader)
                val minRedeemableLabel = parcel.readString()
                val maxRedeemableLabel = parcel.readString()
                val redeemNoteText = parcel.readString()
                val redeemNoteTextColor = parcel.readString()
                val redeemNoteBgColor = parcel.readString()

                val enterRedeemUnitFieldNote = parcel.readString()
                val remainingLabel = parcel.readString()
                val redeemCheckboxLabel = parcel.readString()
                val totalUnitLabel = parcel.readString()
                val currentValueLabel= parcel.readString()
                // Two ints are read: the presence flag, then 1 or 0 for the value. A written true
                // comes back as flag 1 and value 1 and reads as true, and flag 0 gives null
                // without a second read.
                val redeemAmountAvail = if (parcel.readInt() == 0) null else parcel.readInt() != 0

                return RedeemFund(
                    folioId, fundId, name, maxRedemptionUnits, minRedemptionUnits, nav, currentValue,
                    totalUnits, qtyMultiplier, cta, minRedeemableLabel, maxRedeemableLabel,
                    redeemNoteText, redeemNoteTextColor, redeemNoteBgColor, enterRedeemUnitFieldNote,
                    remainingLabel, redeemCheckboxLabel, totalUnitLabel, currentValueLabel, redeemAmountAvail
                )
            }

            // The array is returned with every slot null, to be filled by the caller.
            override fun newArray(size: Int) = arrayOfNulls<RedeemFund>(size)
        }
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(folioId)
        dest.writeInt(fundId)
        dest.writeString(fundName)
        dest.writeDouble(maxRedemptionUnits)
        dest.writeDouble(minRedemptionUnits)
        dest.writeDouble(nav)
        dest.writeDouble(currentValue)
        dest.writeDouble(totalUnits)
        // nullable values are preceded by a presence flag
        if (qtyMultiplier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(qtyMultiplier)
        }
        // flags are passed through so the nested parcelable is written under the same write
        // context as this object.
        dest.writeParcelable(cta, flags)
        dest.writeString(minRedeemableLabel)
        dest.writeString(maxRedeemableLabel)
        dest.writeString(redeemNoteText)
        dest.writeString(redeemNoteTextColor)
        dest.writeString(redeemNoteBgColor)
        dest.writeString(enterRedeemUnitFieldNote)
        dest.writeString(remainingLabel)
        dest.writeString(redeemCheckboxLabel)
        dest.writeString(totalUnitLabel)
        dest.writeString(currentValueLabel)
        if (redeemAllAvailable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (redeemAllAvailable) 1 else 0)
        }
    }

}
