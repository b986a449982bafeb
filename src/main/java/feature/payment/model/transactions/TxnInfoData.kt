/*
 * Holds one transaction entry's fields, filled from JSON by Gson through the SerializedName keys,
 * and lets Android carry it in a Parcel. writeToParcel writes the fields in constructor order and
 * Creator.createFromParcel reads them back in that same order, so any field added, removed or
 * moved must change in both. Nested InfoData and TxnStatus values are written inline by their own
 * writeToParcel and rebuilt by their CREATOR.
 */
package feature.payment.model.transactions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * sequence has no SerializedName, so Gson matches it by the property name itself.
 */
data class TxnInfoData(
    @SerializedName("amc_logo")
    val amcLogo: String? = null,
    @SerializedName("fund_name")
    val fundName: String? = null,
    @SerializedName("info")
    val info: InfoData? = null,
    @SerializedName("nav_link")
    val navLink: String? = null,
    val sequence: String? = null,
    @SerializedName("txn_id")
    val txnId: String? = null,
    @SerializedName("is_basket_card")
    val isBasketCard: Boolean? = null,
    @SerializedName("txn_status")
    val txnStatus: TxnStatus? = null,
    @SerializedName("has_calender_view")
    val hasCalendarView: Boolean? = null
) : Parcelable {
    // Nullable values are written with a leading presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amcLogo)
        out.writeString(fundName)
        if (info == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested bytes follow the flag directly, so the reader must call InfoData.CREATOR
            // right after it reads a 1.
            info.writeToParcel(out, flags)
        }
        out.writeString(navLink)
        out.writeString(sequence)
        out.writeString(txnId)
        if (isBasketCard == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans take two ints when present: true gives 1 then 1, false gives 1 then 0, and
            // null gives a single 0.
            out.writeInt(if (isBasketCard) 1 else 0)
        }
        if (txnStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            txnStatus.writeToParcel(out, flags)
        }
        if (hasCalendarView == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasCalendarView) 1 else 0)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<TxnInfoData> {
        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<TxnInfoData?>(size)

        /**
         * Each guarded argument first consumes its flag, then reads the value only when the flag
         * is nonzero, so the argument order here is the parcel layout.
         */
        override fun createFromParcel(parcel: Parcel) =
            TxnInfoData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else InfoData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else TxnStatus.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TxnInfoData> = Creator()
    }
}
