/*
 * Holds one order timeline entry, parsed by Gson and parcelable by hand. Strings go straight
 * through writeString and readString. Status, the cta list and the eventProps map each carry a 0/1
 * presence flag, and the list and map also carry a size. ctaInfo uses writeParcelable, which
 * records its class, and it is read back with readParcelable and this class's loader. cta has no
 * SerializedName, so Gson matches it by the property name.
 */
package com.raltanex.common.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderTimeLineData(
    @SerializedName("header")
    val header: String?,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    val cta: List<CtaTransactions>? = null,
    @SerializedName("cta_button_text")
    val ctaButtonText: String? = null,
    @SerializedName("event_name")
    val eventName: String? = null,
    @SerializedName("event_props")
    val eventProps: Map<String, String>? = null,
    @SerializedName("cta_info")
    val ctaInfo: CommonInfoResponse.InfoContent? = null
) : Parcelable {

    // Nullable values are written with a leading 0 (null) / 1 (present) flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(message)
        parcel.writeString(state)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The status value follows its flag. For example, status 3 writes 1, 3, and null
            // writes only 0.
            parcel.writeInt(status)
        }
        if (cta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cta.size)
            cta.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(ctaButtonText)
        parcel.writeString(eventName)
        if (eventProps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Entries are written as size, then alternating key and value. For example, {"a":"x"}
            // writes 1, 1, "a", "x".
            parcel.writeInt(eventProps.size)
            eventProps.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
        // writeParcelable handles null on its own, so ctaInfo gets no explicit flag.
        parcel.writeParcelable(ctaInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderTimeLineData> {
        override fun createFromParcel(parcel: Parcel): OrderTimeLineData {
            val header = parcel.readString()
            val message = parcel.readString()
            val state = parcel.readString()
            // The flag is read first, and the second readInt runs only when the flag is nonzero.
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            val cta = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<CtaTransactions>(size).apply {
                    // A creator is fetched for each element. Each element consumes exactly the
                    // bytes its writeToParcel produced.
                    repeat(size) { add(parcelableCreator<CtaTransactions>().createFromParcel(parcel)) }
                }
            }
            val ctaButtonText = parcel.readString()
            val eventName = parcel.readString()
            val eventProps = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                LinkedHashMap<String, String>(size).apply {
                    // The !! operators require every key and value to be non-null. LinkedHashMap
                    // keeps the entries in the order they were written.
                    repeat(size) { put(parcel.readString()!!, parcel.readString()!!) }
                }
            }
            // The class loader resolves the class name that writeParcelable recorded.
            val ctaInfo = parcel.readParcelable<CommonInfoResponse.InfoContent>(OrderTimeLineData::class.java.classLoader)
            return OrderTimeLineData(header, message, state, status, cta, ctaButtonText, eventName, eventProps, ctaInfo)
        }

        override fun newArray(size: Int): Array<OrderTimeLineData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTimeLineData> = Creator()
    }
}
