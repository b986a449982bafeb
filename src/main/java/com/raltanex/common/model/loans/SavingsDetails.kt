/*
 * Carries a savings comparison (a heading, a nullable sign flag and four nullable
 * title/amount/tenure entries) across Android Parcels. Each nullable field is written as an int
 * presence marker, 0 for absent and 1 for present, followed by its value. Each Creator reads the
 * fields back in exactly the order writeToParcel wrote them, so the two sequences must change
 * together. Nested entries are written inline by the outer writeToParcel and read back through
 * RefinanceTitleAmount.CREATOR from the same parcel.
 */
package com.raltanex.common.model.loans

import android.os.Parcel
import android.os.Parcelable

data class SavingsDetails(
    val heading: String?,
    val allPositive: Boolean?,
    val diff: RefinanceTitleAmount?,
    val footer: RefinanceTitleAmount?,
    val from: RefinanceTitleAmount?,
    val to: RefinanceTitleAmount?
) : Parcelable {
    data class RefinanceTitleAmount(
        val title: String?,
        val amount: Double?,
        val tenure: Double?
    ) : Parcelable {
        class Creator : Parcelable.Creator<RefinanceTitleAmount> {
            /**
             * Reads title, then a marker and optional double for amount, then the same for tenure;
             * e.g. a parcel holding "Fee", 1, 250.0, 0 yields amount 250.0 and tenure null.
             */
            override fun createFromParcel(parcel: Parcel) = RefinanceTitleAmount(
                title = parcel.readString(),
                amount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                tenure = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
            override fun newArray(size: Int): Array<RefinanceTitleAmount?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RefinanceTitleAmount> = Creator()
        }

        override fun describeContents(): Int = 0

        /**
         * Each nullable Double gets a 0/1 marker first because writeDouble has no null form, while
         * writeString accepts null, so title needs no marker.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeString(title)
                if (amount == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeDouble(amount)
                }
                if (tenure == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeDouble(tenure)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<SavingsDetails> {
        /**
         * Constructor arguments are evaluated in order, matching writeToParcel: heading,
         * allPositive, diff, footer, from, to; swapping any pair on one side misaligns every field
         * read after it.
         */
        override fun createFromParcel(parcel: Parcel) = SavingsDetails(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else RefinanceTitleAmount.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else RefinanceTitleAmount.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else RefinanceTitleAmount.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else RefinanceTitleAmount.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<SavingsDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavingsDetails> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(heading)
            // Two ints are used, a presence marker then 1 or 0, so null, false and true each
            // round-trip distinctly.
            if (allPositive == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (allPositive) 1 else 0)
            }
            if (diff == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested entry writes its fields straight into this parcel with no length
                // prefix, so the reader must parse them immediately after this marker.
                diff.writeToParcel(this, flags)
            }
            if (footer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                footer.writeToParcel(this, flags)
            }
            if (from == null) {
                writeInt(0)
            } else {
                writeInt(1)
                from.writeToParcel(this, flags)
            }
            if (to == null) {
                writeInt(0)
            } else {
                writeInt(1)
                to.writeToParcel(this, flags)
            }
        }
    }
}
