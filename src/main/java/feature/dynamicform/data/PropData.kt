/*
 * Groups up to five optional card values, read from JSON keys obj1 to obj5, into one Parcelable:
 * four ProposalCardData entries and one SavingsData. Each value is written as an int presence
 * flag, 0 for null and 1 otherwise, followed by that value's own parcel data. createFromParcel
 * reads the five pairs back in the same order. Adding, removing or reordering a field needs the
 * same change in both methods, or every later read goes out of step.
 */
package feature.dynamicform.data

import android.os.Parcel
import android.os.Parcelable
import serialization.JsonKey

data class PropData(
    @JsonKey("obj1")
    val cardTitleValue1: ProposalCardData?,
    @JsonKey("obj2")
    val cardTitleValue2: ProposalCardData?,
    @JsonKey("obj3")
    val cardTitleValue3: ProposalCardData?,
    @JsonKey("obj4")
    val cardTitleValue4: ProposalCardData?,
    @JsonKey("obj5")
    val cardTitleValue5: SavingsData?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropData> = Creator()
    }

    class Creator : Parcelable.Creator<PropData> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each flag-then-value read
         * happens in field order, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): PropData {
            // The fifth value's creator is fetched by reflection from SavingsData's static CREATOR
            // field, which throws if that field is absent or not public; the created object is
            // then cast to SavingsData, which throws if it has another type.
            return PropData(
                if (parcel.readInt() == 0) null else ProposalCardData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProposalCardData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProposalCardData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProposalCardData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else (SavingsData::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>).createFromParcel(parcel) as SavingsData
            )
        }

        override fun newArray(size: Int): Array<PropData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cardTitleValue1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cardTitleValue1.writeToParcel(parcel, flags)
        }
        if (cardTitleValue2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cardTitleValue2.writeToParcel(parcel, flags)
        }
        if (cardTitleValue3 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cardTitleValue3.writeToParcel(parcel, flags)
        }
        if (cardTitleValue4 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cardTitleValue4.writeToParcel(parcel, flags)
        }
        if (cardTitleValue5 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cardTitleValue5.writeToParcel(parcel, flags)
        }
    }
}
