/*
 * Holds one rebalancing result that Gson fills from JSON by the SerializedName keys and that
 * Android carries between components as a Parcelable. writeToParcel and Creator.createFromParcel
 * walk the fields in the same fixed order: six flagged numbers, the flagged suggestion list, four
 * more flagged floats, four strings and the navlink. CREATOR is the static entry point the
 * platform and DorsaBexResponseData use to rebuild an instance. Adding, removing or reordering a
 * field means changing both methods together, or every later field is read from the wrong place.
 */
package feature.mutualfunds.models.rebalancing

import android.os.Parcel
import android.os.Parcelable

import com.raltanex.common.model.Request

import com.google.gson.annotations.SerializedName

/**
 * isRebalanceRequired is the only property with no default value, so Kotlin callers must pass it
 * explicitly, even when it is null.
 */
data class DorsaBexData(
    @SerializedName("is_rebalance_required")
    val isRebalanceRequired: Int?,

    @SerializedName("projected_earnings")
    val projectedEarnings: Float? = null,

    @SerializedName("current_earnings")
    val currentEarnings: Float? = null,

    @SerializedName("additional_earning")
    val additionalEarnings: Float? = null,

    @SerializedName("current_invested_total")
    val currentInvestedTotal: Float? = null,

    @SerializedName("no_of_funds")
    val noOfFunds: Int? = null,

    @SerializedName("suggestions")
    val switchSuggestions: List<ZenviNixData>? = null,

    @SerializedName("current_commissions")
    val currentCommissions: Float? = null,

    @SerializedName("projected_expenses")
    val projectedExpanses: Float? = null,

    @SerializedName("projected_commissions")
    val projectedCommissions: Float? = null,

    @SerializedName("additional_amount")
    val additionalAmounts: Float? = null,

    @SerializedName("duration")
    val duration: String? = null,

    @SerializedName("start_date")
    val starrtDate: String? = null,

    @SerializedName("end_date")
    val endDate: String? = null,

    @SerializedName("header_text")
    val overviewText: String? = null,

    @SerializedName("disclaimer_navlink")
    val disclaimerNavlink: Request.Navlink? = null
) : Parcelable {

    // Nullable values are preceded by a presence flag: 0 for null, 1 otherwise.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isRebalanceRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isRebalanceRequired)
        }
        if (projectedEarnings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(projectedEarnings)
        }
        if (currentEarnings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(currentEarnings)
        }
        if (additionalEarnings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(additionalEarnings)
        }
        if (currentInvestedTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(currentInvestedTotal)
        }
        if (noOfFunds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noOfFunds)
        }
        if (switchSuggestions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Elements go in inline through their own writeToParcel, with no class name, so the
            // reader must rebuild them with ZenviNixData.CREATOR. An empty list writes
            // flag 1 and size 0, and it comes back empty, not null.
            parcel.writeInt(switchSuggestions.size)
            for (suggestion in switchSuggestions) {
                suggestion.writeToParcel(parcel, flags)
            }
        }
        if (currentCommissions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(currentCommissions)
        }
        if (projectedExpanses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(projectedExpanses)
        }
        if (projectedCommissions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(projectedCommissions)
        }
        if (additionalAmounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(additionalAmounts)
        }
        // Strings need no presence flag because Parcel.writeString records null itself and
        // readString gives it back as null.
        parcel.writeString(duration)
        parcel.writeString(starrtDate)
        parcel.writeString(endDate)
        parcel.writeString(overviewText)
        // writeParcelable also writes the navlink's class name, which is why the read side must
        // supply a class loader; a null navlink round-trips as null.
        parcel.writeParcelable(disclaimerNavlink, flags)
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DorsaBexData> {
        override fun createFromParcel(parcel: Parcel): DorsaBexData {
            // The flag is read inside the if condition, so it is consumed before the value. For
            // example, flag 1 followed by 5 yields 5, while flag 0 yields null and reads nothing
            // more for that field.
            val isRebalanceRequired = if (parcel.readInt() == 0) null else parcel.readInt()
            val projectedEarnings = if (parcel.readInt() == 0) null else parcel.readFloat()
            val currentEarnings = if (parcel.readInt() == 0) null else parcel.readFloat()
            val additionalEarnings = if (parcel.readInt() == 0) null else parcel.readFloat()
            val currentInvestedTotal = if (parcel.readInt() == 0) null else parcel.readFloat()
            val noOfFunds = if (parcel.readInt() == 0) null else parcel.readInt()
            val switchSuggestions: ArrayList<ZenviNixData>?
            if (parcel.readInt() == 0) {
                switchSuggestions = null
            } else {
                val size = parcel.readInt()
                // The list is sized from the written count. For a count of 3, the loop below
                // rebuilds three elements in the order they were written.
                switchSuggestions = ArrayList(size)
                var index = 0
                while (index != size) {
                    // Each element must consume exactly the bytes its own writeToParcel produced,
                    // or the commission and string fields after the list shift out of place.
                    switchSuggestions.add(ZenviNixData.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            val currentCommissions = if (parcel.readInt() == 0) null else parcel.readFloat()
            val projectedExpanses = if (parcel.readInt() == 0) null else parcel.readFloat()
            val projectedCommissions = if (parcel.readInt() == 0) null else parcel.readFloat()
            val additionalAmounts = if (parcel.readInt() == 0) null else parcel.readFloat()
            val duration = parcel.readString()
            val starrtDate = parcel.readString()
            val endDate = parcel.readString()
            val overviewText = parcel.readString()
            // The class name stored by writeParcelable is resolved through this class's loader.
            val disclaimerNavlink = parcel.readParcelable<Request.Navlink>(
                DorsaBexData::class.java.classLoader
            )
            // Arguments are positional, and many neighbours share the Float type, so swapping two
            // of them would still compile but put values into the wrong properties.
            return DorsaBexData(
                isRebalanceRequired,
                projectedEarnings,
                currentEarnings,
                additionalEarnings,
                currentInvestedTotal,
                noOfFunds,
                switchSuggestions,
                currentCommissions,
                projectedExpanses,
                projectedCommissions,
                additionalAmounts,
                duration,
                starrtDate,
                endDate,
                overviewText,
                disclaimerNavlink
            )
        }

        /**
         * The platform uses this to allocate typed arrays when unparcelling; the slots start null.
         */
        override fun newArray(size: Int): Array<DorsaBexData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android's Parcelable
         * lookup expects to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DorsaBexData> = Creator()
    }
}
