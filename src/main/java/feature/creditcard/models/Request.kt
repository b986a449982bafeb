/*
 * Models a request that carries an optional navigation link with one string for each platform, and
 * lets both objects travel through an Android Parcel. Request writes a presence flag and then,
 * only when a link exists, hands the parcel to Navlink. Navlink's parcel constructor must read its
 * fields in the same order its writeToParcel writes them.
 */
package feature.creditcard.models

import android.os.Parcel
import android.os.Parcelable

data class Request(
    val navlink: Navlink?
) : Parcelable {
    data class Navlink(
        val android: String?,
        val ios: String?,
        val web: String?
    ) : Parcelable {
        /**
         * Reads android, ios and web in exactly the order writeToParcel writes them; reordering
         * either side would silently swap the values.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(android)
            parcel.writeString(ios)
            parcel.writeString(web)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Navlink> {
            override fun createFromParcel(parcel: Parcel): Navlink {
                return Navlink(parcel)
            }

            override fun newArray(size: Int): Array<Navlink?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A leading 0 means there is no navlink; any other int makes the Navlink constructor consume
     * the next three strings.
     */
    constructor(parcel: Parcel) : this(
        navlink = parcel.readInt().let {
            if (it == 0) null
            else Navlink(parcel)
        }
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (navlink == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            navlink.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Request> {
        override fun createFromParcel(parcel: Parcel): Request {
            return Request(parcel)
        }

        override fun newArray(size: Int): Array<Request?> {
            return arrayOfNulls(size)
        }
    }
}
