/*
 * Holds three nullable bank strings and makes them Parcelable by hand: writeToParcel writes name,
 * account number and logo in that order, and the nested Creator reads them back in the same order.
 */
package fixeddeposit.models.digital

import android.os.Parcel
import android.os.Parcelable

data class BankInfo(
    val user_bank_name: String?,
    val user_account_number: String?,
    val user_bank_logo: String?
) : Parcelable {
    class Creator : Parcelable.Creator<BankInfo> {
        /**
         * Reads must follow the write order exactly, since parcel strings carry no field names to
         * match on.
         */
        override fun createFromParcel(parcel: Parcel): BankInfo =
            BankInfo(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<BankInfo?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BankInfo> =
            Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(user_bank_name)
        out.writeString(user_account_number)
        out.writeString(user_bank_logo)
    }
}
