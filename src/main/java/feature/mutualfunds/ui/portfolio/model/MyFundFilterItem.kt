/*
 * Holds one portfolio filter category with its options and carries it across Android Parcels.
 * Writing and reading must keep the same field order. That order is a presence flag then the value
 * for categoryId, the two strings, then a presence flag, count and each Options in turn, and each
 * Options writes its own four strings.
 */
package feature.mutualfunds.ui.portfolio.model

import android.os.Parcel
import android.os.Parcelable

data class MyFundFilterItem(
    val categoryId: Int? = null,
    val categoryName: String? = null,
    val type: String? = null,
    val options: List<Options>? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a zero flag gives a null
     * categoryId, otherwise the next int is the id.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        // A non-zero flag precedes the element count and the elements themselves
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<Options>(size).apply {
                repeat(size) { add(Options.createFromParcel(parcel)) }
            }
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 or 1 marks absence or presence, so a null id is never confused with a real
        // id of 0.
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        parcel.writeString(categoryName)
        parcel.writeString(type)
        // Example: two options write 1, then 2, then each option's four strings; the reader sizes
        // its list from that count.
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            for (option in options) {
                option.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Options(
        val display_name: String? = null,
        val key: String? = null,
        val compare: String? = null,
        val valueType: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * The order of these four strings must match the secondary constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(display_name)
            parcel.writeString(key)
            parcel.writeString(compare)
            parcel.writeString(valueType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Options> {
            override fun createFromParcel(parcel: Parcel): Options {
                return Options(parcel)
            }

            override fun newArray(size: Int): Array<Options?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Lets Android rebuild instances from a Parcel through the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<MyFundFilterItem> {
        override fun createFromParcel(parcel: Parcel): MyFundFilterItem {
            return MyFundFilterItem(parcel)
        }

        override fun newArray(size: Int): Array<MyFundFilterItem?> {
            return arrayOfNulls(size)
        }
    }

}
