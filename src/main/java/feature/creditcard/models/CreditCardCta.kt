/*
 * Describes a credit-card call to action: its label, event name and properties, request, colours,
 * enabled state and broadcast data. writeToParcel and the nested Creator encode and decode it by
 * hand in one fixed order. Nullable fields that are not strings carry a leading 0/1 presence
 * marker.
 */
package feature.creditcard.models

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.model.widget.BroadcastData
import com.google.gson.annotations.SerializedName

data class CreditCardCta(
    val label: String? = null,
    val eventName: String?,
    val request: Request?,
    val txtColor: String? = "",
    val bgColor: String? = "",
    val isEnable: Boolean? = true,
    val eventProps: Map<String, String>? = null,
    @SerializedName("broadcast")
    val broadcast: BroadcastData? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel field by field, since the parcel holds no names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(eventName)
        // 0 means null. 1 is followed by the request's own parcel data, which Request.CREATOR
        // reads back.
        if (request == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            request.writeToParcel(out, flags)
        }

        out.writeString(txtColor)
        out.writeString(bgColor)
        // A present value takes two ints: false writes 1 then 0, true writes 1 then 1, and null
        // writes a single 0.
        if (isEnable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt( if(isEnable) 1 else 0)
        }
        // The map is written as marker, size, then alternating keys and values, so {a=b} becomes
        // 1, 1, "a", "b".
        if (eventProps == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(eventProps.size)
            for ((key, value) in eventProps) {
                out.writeString(key)
                out.writeString(value)
            }
        }
        // writeValue stores a type tag ahead of the value so that readValue can rebuild it with
        // the class loader it is given.
        out.writeValue(broadcast)
    }

    class Creator : Parcelable.Creator<CreditCardCta> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CreditCardCta {
            val label = parcel.readString()
            val eventName = parcel.readString()
            val request: Request? = if (parcel.readInt() == 0) {
                null
            } else {
                Request.CREATOR.createFromParcel(parcel)
            }
            val txtColor = parcel.readString()
            val bgColor = parcel.readString()
            val isEnableMarker = parcel.readInt()
            val isEnable: Boolean? = if (isEnableMarker == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val eventProps: MutableMap<String, String>? = if (parcel.readInt() == 0) {
                null
            } else {
                // The size sets the capacity of the LinkedHashMap, which keeps the entries in the
                // order they were written.
                val size = parcel.readInt()
                // Keys and values are read as written, nulls included
                val eventProps = LinkedHashMap<String?, String?>(size)
                repeat(size) {
                    eventProps[parcel.readString()] = parcel.readString()
                }
                eventProps as MutableMap<String, String>
            }
            val broadcastData = parcel.readValue(CreditCardCta::class.java.classLoader) as BroadcastData?
            return CreditCardCta(label, eventName, request, txtColor, bgColor, isEnable, eventProps, broadcastData)
        }

        override fun newArray(size: Int): Array<CreditCardCta?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardCta> = Creator()
    }
}
