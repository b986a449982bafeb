/*
 * Models a pair of Primary entries and copies the whole tree into and out of an Android Parcel by
 * hand. Each Primary has a label, an optional disabled flag, an optional Request leading to a
 * Navlink, an optional Event and click-event fields mapped from JSON. Each class's writeToParcel
 * emits its fields in a fixed order, and its companion CREATOR reads them back in that same order,
 * passing to the child's CREATOR wherever the parent wrote a child. A Parcel carries no field
 * names, so a field added, removed or reordered must be changed in both methods of that class at
 * once.
 */
package com.raltanex.common.model.loans

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Both slots share the Primary type, and either may be null; a null slot costs one int in the
 * parcel.
 */
data class CtaDetails(
    val primary: Primary?,
    val secondary: Primary?
) : Parcelable {

    // Each nullable child is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (primary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The child's fields follow the flag directly with no length prefix, so the reader
            // must hand the parcel to Primary.CREATOR right after it reads a 1.
            primary.writeToParcel(parcel, flags)
        }
        if (secondary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondary.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gson fills clickEventName and clickEventProps from the JSON keys click_event_name and
     * click_event_props, while the other fields use their Kotlin names as keys.
     */
    data class Primary(
        val disabled: Boolean?,
        val label: String?,
        val request: Request?,
        val type: String?,
        val event: Event?,
        @SerializedName("click_event_name") val clickEventName: String? = null,
        @SerializedName("click_event_props") val clickEventProps: Map<String, Any?>? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A nullable Boolean takes one int when null and two otherwise: null writes [0], true
            // writes [1, 1] and false writes [1, 0].
            if (disabled == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (disabled) 1 else 0)
            }
            // Strings need no presence flag, because Parcel.writeString records null itself and
            // readString returns it.
            parcel.writeString(label)
            if (request == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                request.writeToParcel(parcel, flags)
            }
            parcel.writeString(type)
            if (event == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                event.writeToParcel(parcel, flags)
            }
            parcel.writeString(clickEventName)
            if (clickEventProps == null) {
                parcel.writeInt(0)
            } else {
                // Presence flag, entry count, then key/value pairs.
                parcel.writeInt(1)
                parcel.writeInt(clickEventProps.size)
                for ((key, value) in clickEventProps) {
                    parcel.writeString(key)
                    // writeValue prefixes each value with a type tag, so every value must be of a
                    // type Parcel.writeValue can marshal, or the write throws at runtime.
                    parcel.writeValue(value)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        data class Request(
            val method: String?,
            val url: String?,
            val navlink: Navlink?
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(method)
                parcel.writeString(url)
                if (navlink == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    navlink.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            @Keep
            data class Navlink(
                val android: String?,
                val ios: String?,
                val web: String?
            ) : Parcelable {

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
                        // Kotlin evaluates arguments left to right, so these three reads match the
                        // android, ios, web write order.
                        return Navlink(parcel.readString(), parcel.readString(), parcel.readString())
                    }

                    override fun newArray(size: Int): Array<Navlink?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            companion object CREATOR : Parcelable.Creator<Request> {

                override fun createFromParcel(parcel: Parcel): Request {
                    // method and url are read before the Navlink flag, mirroring writeToParcel; a
                    // 0 flag consumes nothing more.
                    return Request(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else Navlink.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Request?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Primary> {

            /**
             * The suppression covers the cast of the String?-keyed map to Map<String, Any?> at the
             * return; after a round trip the keys are non-null, since they were written from a
             * Map<String, Any?>.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Primary {
                // Reads the presence int and, only if it is nonzero, a second int: [1, 0] gives
                // false, [1, 1] gives true and [0] gives null.
                val disabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val label = parcel.readString()
                val request = if (parcel.readInt() == 0) null else Request.CREATOR.createFromParcel(parcel)
                val type = parcel.readString()
                val event = if (parcel.readInt() == 0) null else Event.CREATOR.createFromParcel(parcel)
                val clickEventName = parcel.readString()
                var clickEventProps: LinkedHashMap<String?, Any?>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // LinkedHashMap restores entries in the order they were written; size serves
                    // only as the initial capacity.
                    clickEventProps = LinkedHashMap(size)
                    var index = 0
                    // Runs exactly size times, so a size of 0 yields an empty map rather than
                    // null, and empty and absent props come back as different values.
                    while (index != size) {
                        // readValue needs a class loader to rebuild Parcelable or Serializable
                        // values, and Primary's loader is the one passed here.
                        clickEventProps[parcel.readString()] = parcel.readValue(Primary::class.java.classLoader)
                        index++
                    }
                }
                return Primary(
                    disabled,
                    label,
                    request,
                    type,
                    event,
                    clickEventName,
                    clickEventProps as Map<String, Any?>?
                )
            }

            override fun newArray(size: Int): Array<Primary?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The companion is named CREATOR so that it compiles to the static CREATOR field Android looks
     * up when unparcelling CtaDetails.
     */
    companion object CREATOR : Parcelable.Creator<CtaDetails> {

        override fun createFromParcel(parcel: Parcel): CtaDetails {
            // The two conditions say the same thing in two ways: a zero flag yields null, and any
            // other value reads a Primary.
            return CtaDetails(
                if (parcel.readInt() == 0) null else Primary.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) Primary.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CtaDetails?> {
            return arrayOfNulls(size)
        }
    }
}
