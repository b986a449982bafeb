/*
 * Holds one fund switch record, with its SIP and switch timelines and target fund, and makes it
 * Parcelable so Android can pass it between components. writeToParcel writes the fields in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order. Any added,
 * removed or reordered field must therefore change both sides together. Nullable scalars and
 * sipTimeLine carry presence flags, timeLine carries only a length prefix, and switchFund is
 * written inline and read through its own creator.
 */
package feature.payment.model.transactions

import android.os.Parcel
import android.os.Parcelable

data class SwitchSummary(
    val created: String,
    val currValue: Double,
    val exitDetails: ExitDetails?,
    val folioNo: String,
    val fundName: String,
    val goalId: Int?,
    val lumpsum: Double?,
    val schemeCode: Int,
    val sip: Double?,
    val sipOutside: Boolean,
    val sipStatus: Int?,
    val sipTimeLine: List<TimeLine?>?,
    val status: Int,
    val switchFund: SwitchFund,
    val switchType: String,
    val timeLine: List<TimeLine?>,
    val units: Double
) : Parcelable {

    /**
     * The comparison is exact and case-sensitive, so "INTER" gives true while "inter" gives false.
     */
    fun isInter(): Boolean =
        switchType.equals("INTER", ignoreCase = false)

    // Nullable values are preceded by an int flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created)
        parcel.writeDouble(currValue)
        parcel.writeParcelable(exitDetails, flags)
        parcel.writeString(folioNo)
        parcel.writeString(fundName)
        if (goalId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goalId)
        }
        if (lumpsum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lumpsum)
        }
        parcel.writeInt(schemeCode)
        if (sip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(sip)
        }
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (sipOutside) 1 else 0)
        if (sipStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sipStatus)
        }
        // The layout is flag, then count, then elements: a two-item list writes 1, 2 and then both
        // items, while a null list writes only 0.
        if (sipTimeLine == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sipTimeLine.size)
            for (item in sipTimeLine) {
                // writeParcelable also accepts a null entry, and readParcelable returns null at
                // that position, so null items inside the list survive the round trip.
                parcel.writeParcelable(item as Parcelable?, flags)
            }
        }
        parcel.writeInt(status)
        // switchFund is written without a class name, so the reader must call SwitchFund.CREATOR
        // directly at this exact position rather than use readParcelable.
        switchFund.writeToParcel(parcel, flags)
        parcel.writeString(switchType)
        // timeLine is non-null, so it gets a size prefix but no presence flag.
        parcel.writeInt(timeLine.size)
        for (item in timeLine) {
            parcel.writeParcelable(item as Parcelable?, flags)
        }
        parcel.writeDouble(units)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SwitchSummary> {
        override fun createFromParcel(parcel: Parcel): SwitchSummary {
            // The arguments are positional and must match the write order, or every later read
            // shifts; each readString()!! throws if a null string comes back.
            return SwitchSummary(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readParcelable(SwitchSummary::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The list is presized to the count that was read, so items are appended
                    // without regrowing it.
                    val list = ArrayList<TimeLine?>(size)
                    for (i in 0 until size) {
                        list.add(parcel.readParcelable(SwitchSummary::class.java.classLoader))
                    }
                    list
                },
                parcel.readInt(),
                SwitchFund.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                run {
                    val size = parcel.readInt()
                    val list = ArrayList<TimeLine?>(size)
                    for (i in 0 until size) {
                        list.add(parcel.readParcelable(SwitchSummary::class.java.classLoader))
                    }
                    list
                },
                parcel.readDouble()
            )
        }

        /**
         * Parcel uses this to allocate typed arrays when it reads arrays of SwitchSummary.
         */
        override fun newArray(size: Int): Array<SwitchSummary?> {
            return arrayOfNulls(size)
        }
    }
}
