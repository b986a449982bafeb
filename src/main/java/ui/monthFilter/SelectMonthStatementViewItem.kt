/*
 * Represents one selectable month statement row, made Parcelable by hand. writeToParcel and
 * createFromParcel must keep exactly the same field order and types, or reading mixes up fields.
 */
package ui.monthFilter

import android.os.Parcel
import android.os.Parcelable
import feature.creditcard.models.CreditCardCtaDetails

data class SelectMonthStatementViewItem(
    val title: String,
    val subtitle: String,
    val isSelected: Boolean,
    val rewardMonth: Long,
    val cta: CreditCardCtaDetails?,
    val logo: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // The flag travels as an int, 1 or 0, and is read back as true for any nonzero value.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeLong(rewardMonth)
        // cta may be null, and readParcelable then returns null on the other side.
        parcel.writeParcelable(cta, flags)
        parcel.writeString(logo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectMonthStatementViewItem> {
        override fun createFromParcel(parcel: Parcel): SelectMonthStatementViewItem {
            // The non-null asserts hold because title, subtitle and logo are non-null when
            // written.
            return SelectMonthStatementViewItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readParcelable(SelectMonthStatementViewItem::class.java.classLoader),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SelectMonthStatementViewItem?> {
            return arrayOfNulls(size)
        }
    }
}
