/*
 * Flattens an optional primary and secondary call-to-action into an Android Parcel and rebuilds
 * them from it. Each nullable object or number is preceded by an int flag: 0 means null and 1
 * means present. Strings go through writeString, which carries null by itself. Nested Cta, Request
 * and Navlink objects are written inline into the same parcel by the parent's writeToParcel and
 * read back by the parent's Parcel constructor, so each writeToParcel must write in exactly the
 * order its matching constructor reads.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

data class ParcelableCtaDetails(val primary: Cta?, val secondary: Cta?) : Parcelable {

    /**
     * Arguments are evaluated left to right, so the first flag and all of primary's fields are
     * consumed before the second flag is read; swapping them would misalign the parcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Cta(parcel),
        if (parcel.readInt() == 0) null else Cta(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, ind: Int) {
        if (primary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes primary's fields straight after the flag with no length prefix, so the reader
            // must know Cta's full layout to find where secondary begins.
            primary.writeToParcel(parcel, ind)
        }

        if (secondary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondary.writeToParcel(parcel, ind)
        }
    }

    /**
     * The framework looks up this CREATOR to rebuild the object, and newArray returns an array of
     * the requested size filled with nulls for typed array reads.
     */
    companion object CREATOR : Parcelable.Creator<ParcelableCtaDetails> {
        override fun createFromParcel(parcel: Parcel): ParcelableCtaDetails {
            return ParcelableCtaDetails(parcel)
        }

        override fun newArray(size: Int): Array<ParcelableCtaDetails?> {
            return arrayOfNulls(size)
        }
    }

    data class Cta(
        val disabled: Boolean?,
        val label: String?,
        val bgColor: String?,
        val radius: Int?,
        val borderColor: String?,
        val request: Request?,
        val type: String?,
        val eventName : String?,
        val eventProps: Map<String, String?>? = null
    ) : Parcelable {

        /**
         * Reads fields in exactly the order writeToParcel wrote them; for disabled, a flag of 1
         * followed by 1 gives true, a flag of 1 followed by 0 gives false, and a lone 0 flag gives
         * null.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Request(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                LinkedHashMap<String, String?>(size).apply {
                    // Keys are written from a map whose key type is non-null, so the !! holds for
                    // parcels produced by writeToParcel, and LinkedHashMap keeps the written entry
                    // order; with two entries the stream after the flag is 2, key1, value1, key2,
                    // value2.
                    for (i in 0 until size) {
                        put(parcel.readString()!!, parcel.readString())
                    }
                }
            }
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, ind: Int) {
            if (disabled == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (disabled) 1 else 0)
            }
            parcel.writeString(label)
            parcel.writeString(bgColor)
            if (radius == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(radius)
            }
            parcel.writeString(borderColor)
            if (request == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                request.writeToParcel(parcel, ind)
            }
            parcel.writeString(type)
            parcel.writeString(eventName)
            if (eventProps == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // entry count, then each key followed by its value
                parcel.writeInt(eventProps.size)
                for ((key, value) in eventProps) {
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Cta> {
            override fun createFromParcel(parcel: Parcel): Cta {
                return Cta(parcel)
            }

            override fun newArray(size: Int): Array<Cta?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Method and url are plain strings, and only navlink is guarded by a presence flag.
         */
        data class Request(val method: String?, val url: String?, val navlink: Navlink?) : Parcelable {

            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Navlink(parcel)
            )

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, ind: Int) {
                parcel.writeString(method)
                parcel.writeString(url)
                if (navlink == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    navlink.writeToParcel(parcel, ind)
                }
            }

            companion object CREATOR : Parcelable.Creator<Request> {
                override fun createFromParcel(parcel: Parcel): Request {
                    return Request(parcel)
                }

                override fun newArray(size: Int): Array<Request?> {
                    return arrayOfNulls(size)
                }
            }

            @Keep
            data class Navlink(val android: String?, val ios: String?, val web: String?) : Parcelable {

                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, ind: Int) {
                    parcel.writeString(android)
                    parcel.writeString(ios)
                    parcel.writeString(web)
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

        }

    }

}
