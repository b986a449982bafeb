/*
 * Holds a fixed deposit catalogue response: a status string and optional Data with lists of
 * frequency, tenure and type options plus a banner whose Params carry a payout frequency and
 * tenure. Every class here implements Parcelable by hand. Each writeToParcel call puts its fields
 * straight into the shared Parcel, and the matching Parcel constructor must read them back in
 * exactly the same order. Nested objects are written in place and read through their own CREATOR,
 * so no class names are stored in the parcel. The JsonName annotations map the JSON keys "params"
 * and "payout_frequency" onto differently named properties.
 */
package fixeddeposit.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import jsonmapping.JsonName

// Every nullable value in the parcel is preceded by a 0/1 presence flag; lists also carry their size.
@Keep
data class FdCatalogueResponse(
    val data: Data?,
    val status: String?
) : Parcelable {
    /**
     * Mirrors writeToParcel: a presence flag, then Data's fields in place, then status. For
     * example, a parcel holding 0 followed by "ok" gives data = null and status = "ok".
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    /**
     * Data is written in place rather than through writeParcelable, so the reader has to call
     * Data.CREATOR directly instead of resolving a class name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    @Keep
    data class Data(
        val frequency: List<Frequency?>?,
        val tenure: List<Tenure?>?,
        val types: List<Type?>?,
        val banner: Banner?
    ) : Parcelable {
        /**
         * Each list is read as a presence flag, then a size, then a flag and body for each
         * element. List(size) runs its lambda for index 0 upward, so elements are read in the
         * order they were written. For example, frequency [A, null] is laid out as 1, 2, 1, A's
         * three strings, 0.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                if (parcel.readInt() == 0) null else Frequency.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                if (parcel.readInt() == 0) null else Tenure.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                if (parcel.readInt() == 0) null else Type.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) null else Banner.CREATOR.createFromParcel(parcel)
        )

        override fun describeContents(): Int = 0

        /**
         * The field order frequency, tenure, types, banner must match the constructor. Reordering
         * either side would shift every later read onto the wrong bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (frequency == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size goes after the presence flag and before the elements because the reader
                // needs it to know how many element entries follow.
                parcel.writeInt(frequency.size)
                for (item in frequency) {
                    // Null elements get their own 0 flag, so their positions inside the list are
                    // kept.
                    if (item == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
            if (tenure == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(tenure.size)
                for (item in tenure) {
                    if (item == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
            if (types == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(types.size)
                for (item in types) {
                    if (item == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
            // Banner comes last and carries the same presence flag as data in the outer class.
            if (banner == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                banner.writeToParcel(parcel, flags)
            }
        }

        /**
         * Naming the companion CREATOR gives Data the static CREATOR field that Android's
         * Parcelable lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data = Data(parcel)
            /**
             * Returns an array of the requested size with every slot null.
             */
            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }

        @Keep
        data class Frequency(
            val display: String?,
            val param: String?,
            val slug: String?
        ) : Parcelable {
            /**
             * The three strings are read in declaration order. A null written by writeString comes
             * back as null from readString, so missing values round-trip.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(display)
                parcel.writeString(param)
                parcel.writeString(slug)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Frequency> {
                override fun createFromParcel(parcel: Parcel): Frequency = Frequency(parcel)
                override fun newArray(size: Int): Array<Frequency?> = arrayOfNulls(size)
            }
        }

        /**
         * Tenure uses the same three-string layout as Frequency, but the two are kept as separate
         * types with separate creators.
         */
        @Keep
        data class Tenure(
            val display: String?,
            val param: String?,
            val slug: String?
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(display)
                parcel.writeString(param)
                parcel.writeString(slug)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Tenure> {
                override fun createFromParcel(parcel: Parcel): Tenure = Tenure(parcel)
                override fun newArray(size: Int): Array<Tenure?> = arrayOfNulls(size)
            }
        }

        /**
         * Type puts icon between display and param, so both the writer and the reader must keep
         * that four-string order.
         */
        @Keep
        data class Type(
            val display: String?,
            val icon: String?,
            val param: String?,
            val slug: String?
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(display)
                parcel.writeString(icon)
                parcel.writeString(param)
                parcel.writeString(slug)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Type> {
                override fun createFromParcel(parcel: Parcel): Type = Type(parcel)
                override fun newArray(size: Int): Array<Type?> = arrayOfNulls(size)
            }
        }

        /**
         * The JSON key "params" fills the property param. In the parcel, a presence flag and the
         * Params body come before icon.
         */
        @Keep
        data class Banner(
            @JsonName("params")
            val param: Params?,
            val icon: String?
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else Params.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Params is written in place after the flag, matching the read that goes through
                // Params.CREATOR.
                if (param == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    param.writeToParcel(parcel, flags)
                }
                parcel.writeString(icon)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Banner> {
                override fun createFromParcel(parcel: Parcel): Banner = Banner(parcel)
                override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
            }
        }

        /**
         * Params is read only through Banner. Its JSON key "payout_frequency" maps to
         * payoutFrequency.
         */
        @Keep
        data class Params(
            @JsonName("payout_frequency")
            val payoutFrequency: String?,
            val tenure: String?
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()
            )

            /**
             * Writes payoutFrequency before tenure, which is the order the constructor reads them.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(payoutFrequency)
                parcel.writeString(tenure)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Params> {
                override fun createFromParcel(parcel: Parcel): Params = Params(parcel)
                override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The outer creator is the entry point for rebuilding the whole tree from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<FdCatalogueResponse> {
        override fun createFromParcel(parcel: Parcel): FdCatalogueResponse = FdCatalogueResponse(parcel)
        override fun newArray(size: Int): Array<FdCatalogueResponse?> = arrayOfNulls(size)
    }
}
