/*
 * Holds one transaction's fund details, mapped by Gson from snake_case JSON keys, and passes them
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must stay
 * in lockstep because fields go in declaration order. Each nullable nested object or list is
 * preceded by an int flag, 0 for null and 1 for present. The CREATOR companion sends unparcelling
 * to that constructor.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransactionDetailData(
    @field:SerializedName("amc_logo")
    val amcLogo: String? = null,

    @field:SerializedName("fund_name")
    val fundName: String? = null,

    @field:SerializedName("navlink")
    val navlink: NavlinkData?,

    @field:SerializedName("headers_info")
    val headersInfo: HeaderData? = null,

    @field:SerializedName("order_response")
    val orderResponse: OrderResponseData? = null,

    @field:SerializedName("help")
    val help: List<HelpData>? = null,
): Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; a 0 flag yields null and consumes nothing
     * more, so reordering either side misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(TransactionDetailData::class.java.classLoader),
        if (parcel.readInt() == 0) { null } else { HeaderData.createFromParcel(parcel) },
        if (parcel.readInt() == 0) { null } else { OrderResponseData.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) { null } else {
            // Element count is written first, followed by each element.
            val size = parcel.readInt()
            val list: ArrayList<HelpData> = ArrayList(size)
            repeat(size) { list.add(HelpData.createFromParcel(parcel)) }
            list
        },
    )

    /**
     * Android finds this companion by the name CREATOR, and TransactionDetailResponse calls its
     * createFromParcel for each list element.
     */
    companion object CREATOR : Parcelable.Creator<TransactionDetailData> {
        override fun createFromParcel(parcel: Parcel): TransactionDetailData {
            return TransactionDetailData(parcel)
        }

        override fun newArray(size: Int): Array<TransactionDetailData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null itself, so these two strings need no presence flag.
        parcel.writeString(amcLogo)
        parcel.writeString(fundName)
        // writeParcelable records the object's class name before its data and handles null, so
        // navlink also has no flag; it is read back with this class's loader.
        parcel.writeParcelable(navlink, flags)
        if (headersInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headersInfo.writeToParcel(parcel, flags)
        }
        if (orderResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderResponse.writeToParcel(parcel, flags)
        }
        if (help == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two help entries write 1, then 2, then each entry's own fields in turn.
            parcel.writeInt(help.size)
            help.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * 0 states that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
