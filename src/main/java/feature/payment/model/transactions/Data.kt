/*
 * Carries a payment transaction response, read by Gson from JSON, and makes it Parcelable so it
 * can be passed between Android components. The parcel constructor reads the fields back in
 * exactly the order writeToParcel writes them, so the two must change together. Nullable Booleans,
 * numbers, lists and the map get an int flag before their value, while the Strings and the Navlink
 * rely on Parcel's own null handling. CREATOR is the entry point Android uses to rebuild an
 * instance through the parcel constructor.
 */
package feature.payment.model.transactions

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.model.Request
import com.google.gson.annotations.SerializedName

data class Data(
    val hasLumpsum: Boolean?,
    val hasSip: Boolean?,
    val nextStep: Int?,
    val orderSummary: List<OrderSummary>?,
    val switchSummary: List<SwitchSummary>?,
    val totalLumpsum: Double?,
    val totalSip: Double?,
    @SerializedName("txn_details_nav_link") val txnDetailNavlink: String? = null,
    @SerializedName("nav_link") val navlink: Request.Navlink? = null,
    @SerializedName("close_screen") val closeScreen: Boolean? = null,
    @SerializedName("event_name") val eventName: String? = null,
    @SerializedName("event_props") val eventProps: Map<String, String>? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run {
            // The size comes after the presence flag, and each item is then read by OrderSummary's
            // creator, so OrderSummary must read back exactly what it wrote or every later field
            // shifts.
            val size = parcel.readInt()
            ArrayList<OrderSummary>(size).apply {
                repeat(size) { add(OrderSummary.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.run {
            // This uses the same layout as orderSummary: flag, size, then that many SwitchSummary
            // payloads.
            val size = parcel.readInt()
            ArrayList<SwitchSummary>(size).apply {
                repeat(size) { add(SwitchSummary.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
        parcel.readString(),
        parcel.readParcelable<Request.Navlink>(Data::class.java.classLoader),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run {
            // Each entry is a key string followed by its value string, and LinkedHashMap keeps
            // them in the order they were written.
            val size = parcel.readInt()
            LinkedHashMap<String, String>(size).apply {
                repeat(size) {
                    // The !! throws if a null string was read, which the writer cannot produce
                    // from a Map<String, String>.
                    put(parcel.readString()!!, parcel.readString()!!)
                }
            }
        }
    )

    /**
     * The field order here must stay aligned with the parcel constructor, including the position
     * of each flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (hasLumpsum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean becomes two ints; for example, hasLumpsum = false writes 1 then 0, and
            // null writes only 0.
            parcel.writeInt(if (hasLumpsum) 1 else 0)
        }
        if (hasSip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasSip) 1 else 0)
        }
        if (nextStep == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nextStep)
        }
        if (orderSummary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two summaries write 1, 2 and then each item's own payload.
            parcel.writeInt(orderSummary.size)
            orderSummary.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        if (switchSummary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(switchSummary.size)
            switchSummary.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        if (totalLumpsum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag is an int but the value is a double, and readDouble on the other side
            // expects exactly this.
            parcel.writeDouble(totalLumpsum)
        }
        if (totalSip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalSip)
        }
        // writeString encodes null itself, so no separate flag is needed and readString returns
        // null back.
        parcel.writeString(txnDetailNavlink)
        // writeParcelable records the class and accepts null, and readParcelable rebuilds it with
        // Data's class loader.
        parcel.writeParcelable(navlink, flags)
        if (closeScreen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (closeScreen) 1 else 0)
        }
        parcel.writeString(eventName)
        if (eventProps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eventProps.size)
            // The map's iteration order decides the order in which the entries are read back.
            eventProps.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        /**
         * Slots start as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
