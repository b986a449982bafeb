/*
 * Holds a fund-switch response as a tree of Parcelable data classes: the response wraps Data,
 * which pairs the current fund, with its SIP calendar of years, months and per-month metadata,
 * with the fund being switched into. Every class writes its fields to a Parcel in declaration
 * order and reads them back in that same order through a secondary constructor, which its
 * companion CREATOR calls. Nested objects and lists carry an int flag before their bytes, and
 * nullable numbers and booleans go through the private Parcel helpers at the end of the file.
 * Reader and writer must stay in lockstep, so adding, removing or reordering a field means
 * changing both the constructor and writeToParcel of that class.
 */
package feature.mutualfunds.models.rebalancing

import android.os.Parcel
import android.os.Parcelable
import feature.mutualfunds.models.explore.SipDetails
import com.google.gson.annotations.SerializedName

/**
 * Top-level wrapper with a single nullable payload; a response with null data occupies just one
 * int in the parcel.
 */
data class SwitchFundsResponse(
        val `data`: Data?
) : Parcelable {
    /**
     * Reads the presence flag written by writeToParcel; only when it is nonzero does it hand the
     * parcel to Data.CREATOR, which then consumes exactly the bytes Data wrote.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag must come before the Data bytes because the reading constructor checks it first
        // to decide whether any Data follows.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because none of the fields in this tree hold file descriptors or other special
     * objects that would need flagging.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Groups the source fund, the target fund and the switch totals; every field is nullable, so
     * each one costs a flag int even when absent.
     */
    data class Data(
            val currentFundDetails: CurrentFundDetails?,
            val interAMC: Boolean?,
            val switchAmount: Double?,
            val switchFundDetails: SwitchFundDetails?,
            val switchUnits: Double?
    ) : Parcelable {
        /**
         * Reads currentFundDetails, interAMC, switchAmount, switchFundDetails and switchUnits in
         * that order, mirroring writeToParcel; for example, a Data with all fields null is written
         * as five 0 ints and read back as five nulls.
         */
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else CurrentFundDetails.CREATOR.createFromParcel(parcel),
                parcel.readBooleanValue(),
                parcel.readDoubleValue(),
                if (parcel.readInt() == 0) null else SwitchFundDetails.CREATOR.createFromParcel(parcel),
                parcel.readDoubleValue())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (currentFundDetails == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                currentFundDetails.writeToParcel(parcel, flags)
            }
            // interAMC takes one int when null and two when set, so true becomes 1,1 and false
            // becomes 1,0.
            parcel.writeBooleanValue(interAMC)
            parcel.writeDoubleValue(switchAmount)
            if (switchFundDetails == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                switchFundDetails.writeToParcel(parcel, flags)
            }
            parcel.writeDoubleValue(switchUnits)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Describes the fund being switched out of, including exit load, tax, NAV and amounts,
         * plus an optional SIP calendar.
         */
        data class CurrentFundDetails(
                val exitLoad: Double?,
                val fromFolioNo: String?,
                val id: Int?,
                val leftAmount: Double?,
                val name: String?,
                val nav: Double?,
                val sip: Double?,
                val sipCalendar: SipCalendar?,
                val summaryId: Int?,
                val switchAmount: Double?,
                val switchUnits: Double?,
                val tax: Double?,
                val value: Double?
        ) : Parcelable {
            /**
             * Strings are read with plain readString because Parcel.writeString already encodes
             * null itself, so they get no separate presence flag, unlike the Int and Double
             * fields.
             */
            constructor(parcel: Parcel) : this(
                    parcel.readDoubleValue(),
                    parcel.readString(),
                    parcel.readIntValue(),
                    parcel.readDoubleValue(),
                    parcel.readString(),
                    parcel.readDoubleValue(),
                    parcel.readDoubleValue(),
                    if (parcel.readInt() == 0) null else SipCalendar.CREATOR.createFromParcel(parcel),
                    parcel.readIntValue(),
                    parcel.readDoubleValue(),
                    parcel.readDoubleValue(),
                    parcel.readDoubleValue(),
                    parcel.readDoubleValue())

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDoubleValue(exitLoad)
                parcel.writeString(fromFolioNo)
                parcel.writeIntValue(id)
                parcel.writeDoubleValue(leftAmount)
                parcel.writeString(name)
                parcel.writeDoubleValue(nav)
                parcel.writeDoubleValue(sip)
                // The calendar sits between sip and summaryId in the byte stream; moving this
                // block changes where every later field is read from.
                if (sipCalendar == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    sipCalendar.writeToParcel(parcel, flags)
                }
                parcel.writeIntValue(summaryId)
                parcel.writeDoubleValue(switchAmount)
                parcel.writeDoubleValue(switchUnits)
                parcel.writeDoubleValue(tax)
                parcel.writeDoubleValue(value)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Holds the SIP calendar by year, together with capital-gains and tax totals; the
             * numeric fields follow the list in the parcel.
             */
            data class SipCalendar(
                    val calendar: List<Calendar?>?,
                    val ltcg: Double?,
                    val ltcgTax: Double?,
                    val sipSwitching: Double?,
                    val stcg: Double?,
                    val stcgTax: Double?,
                    val totalLTCGTax: Double?,
                    val totalSTCGTax: Double?,
                    val totalSips: Int?
            ) : Parcelable {
                /**
                 * The list uses two levels of flags: an outer flag for the list itself, then its
                 * size, then a flag before each element. For example, [calendarA, null] is written
                 * as 1, 2, 1, calendarA's bytes, 0.
                 */
                constructor(parcel: Parcel) : this(
                        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                            if (parcel.readInt() == 0) null else Calendar.CREATOR.createFromParcel(parcel)
                        },
                        parcel.readDoubleValue(),
                        parcel.readDoubleValue(),
                        parcel.readDoubleValue(),
                        parcel.readDoubleValue(),
                        parcel.readDoubleValue(),
                        parcel.readDoubleValue(),
                        parcel.readDoubleValue(),
                        parcel.readIntValue())

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (calendar == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        // An empty list writes 1 then 0 and reads back as an empty list, which
                        // stays distinct from a null list written as a single 0.
                        parcel.writeInt(calendar.size)
                        for (item in calendar) {
                            if (item == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                item.writeToParcel(parcel, flags)
                            }
                        }
                    }
                    parcel.writeDoubleValue(ltcg)
                    parcel.writeDoubleValue(ltcgTax)
                    parcel.writeDoubleValue(sipSwitching)
                    parcel.writeDoubleValue(stcg)
                    parcel.writeDoubleValue(stcgTax)
                    parcel.writeDoubleValue(totalLTCGTax)
                    parcel.writeDoubleValue(totalSTCGTax)
                    parcel.writeIntValue(totalSips)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * One calendar year: a nullable list of months and the year number.
                 */
                data class Calendar(
                        val months: List<Month?>?,
                        val year: Int?
                ) : Parcelable {
                    /**
                     * Uses the same list layout as SipCalendar: an outer flag, a size, then a flag
                     * and bytes for each month, followed by the year's flag and value.
                     */
                    constructor(parcel: Parcel) : this(
                            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                                if (parcel.readInt() == 0) null else Month.CREATOR.createFromParcel(parcel)
                            },
                            parcel.readIntValue())

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        if (months == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(months.size)
                            // Null months are kept in place with a 0 flag, so month positions in
                            // the list survive the round trip.
                            for (month in months) {
                                if (month == null) {
                                    parcel.writeInt(0)
                                } else {
                                    parcel.writeInt(1)
                                    month.writeToParcel(parcel, flags)
                                }
                            }
                        }
                        parcel.writeIntValue(year)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    /**
                     * One month entry: optional metadata and a nullable status code.
                     */
                    data class Month(
                            val metaData: MetaData?,
                            val status: Int?
                    ) : Parcelable {
                        constructor(parcel: Parcel) : this(
                                if (parcel.readInt() == 0) null else MetaData.CREATOR.createFromParcel(parcel),
                                parcel.readIntValue())

                        /**
                         * Metadata goes first, then status, matching the constructor's read order.
                         */
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            if (metaData == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                metaData.writeToParcel(parcel, flags)
                            }
                            parcel.writeIntValue(status)
                        }

                        override fun describeContents(): Int {
                            return 0
                        }

                        /**
                         * Unlike its parent classes, every field here is non-null, so the values
                         * are written raw with no presence flags, and a Month with metadata always
                         * adds the same fixed-size block.
                         */
                        data class MetaData(
                                val tax: Double,
                                val investmentAmount: Double,
                                val switchFlag: Boolean,
                                val ltcg: Double,
                                val units: Double,
                                val stcg: Double,
                                val exitLoad: Double,
                                val value: Double
                        ) : Parcelable {
                            /**
                             * Reads tax, investmentAmount, switchFlag, ltcg, units, stcg, exitLoad
                             * and value in the order writeToParcel writes them; the empty
                             * constructor body adds no further logic.
                             */
                            constructor(parcel: Parcel) : this(
                                    parcel.readDouble(),
                                    parcel.readDouble(),
                                    parcel.readInt() != 0,
                                    parcel.readDouble(),
                                    parcel.readDouble(),
                                    parcel.readDouble(),
                                    parcel.readDouble(),
                                    parcel.readDouble()) {
                            }

                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeDouble(tax)
                                parcel.writeDouble(investmentAmount)
                                // The boolean is stored as an int because this code writes it
                                // through writeInt rather than a dedicated boolean call.
                                parcel.writeInt(if (switchFlag) 1 else 0)
                                parcel.writeDouble(ltcg)
                                parcel.writeDouble(units)
                                parcel.writeDouble(stcg)
                                parcel.writeDouble(exitLoad)
                                parcel.writeDouble(value)
                            }

                            override fun describeContents(): Int {
                                return 0
                            }

                            companion object {
                                @JvmField
                                val CREATOR = object : Parcelable.Creator<MetaData> {
                                    override fun createFromParcel(parcel: Parcel): MetaData {
                                        return MetaData(parcel)
                                    }

                                    // newArray only allocates a null-filled array of the requested
                                    // size; elements are filled by the caller.
                                    override fun newArray(size: Int): Array<MetaData?> {
                                        return arrayOfNulls(size)
                                    }
                                }
                            }
                        }

                        companion object {
                            @JvmField
                            val CREATOR = object : Parcelable.Creator<Month> {
                                override fun createFromParcel(parcel: Parcel): Month {
                                    return Month(parcel)
                                }

                                override fun newArray(size: Int): Array<Month?> {
                                    return arrayOfNulls(size)
                                }
                            }
                        }
                    }

                    companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<Calendar> {
                            override fun createFromParcel(parcel: Parcel): Calendar {
                                return Calendar(parcel)
                            }

                            override fun newArray(size: Int): Array<Calendar?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }
                }

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<SipCalendar> {
                        override fun createFromParcel(parcel: Parcel): SipCalendar {
                            return SipCalendar(parcel)
                        }

                        override fun newArray(size: Int): Array<SipCalendar?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<CurrentFundDetails> {
                    override fun createFromParcel(parcel: Parcel): CurrentFundDetails {
                        return CurrentFundDetails(parcel)
                    }

                    override fun newArray(size: Int): Array<CurrentFundDetails?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * The fund being switched into. Under Gson, the SerializedName maps the JSON key
         * "SipDetails" to sipDetails, while the other properties use their own names as keys.
         */
        data class SwitchFundDetails(
                val id: Int?,
                val name: String?,
                val nav: Double?,
                val sip: Double?,
                @SerializedName("SipDetails")
                val sipDetails: SipDetails?,
                val switchAmount: Double?
        ) : Parcelable {
            /**
             * The sipDetails segment is read by SipDetails.CREATOR, so its byte layout is whatever
             * SipDetails writes, and it must sit between sip and switchAmount here too.
             */
            constructor(parcel: Parcel) : this(
                    parcel.readIntValue(),
                    parcel.readString(),
                    parcel.readDoubleValue(),
                    parcel.readDoubleValue(),
                    if (parcel.readInt() == 0) null else SipDetails.CREATOR.createFromParcel(parcel),
                    parcel.readDoubleValue())

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeIntValue(id)
                parcel.writeString(name)
                parcel.writeDoubleValue(nav)
                parcel.writeDoubleValue(sip)
                // The flag lets the reader skip SipDetails.CREATOR entirely when the target fund
                // has no SIP details.
                if (sipDetails == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    sipDetails.writeToParcel(parcel, flags)
                }
                parcel.writeDoubleValue(switchAmount)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<SwitchFundDetails> {
                    override fun createFromParcel(parcel: Parcel): SwitchFundDetails {
                        return SwitchFundDetails(parcel)
                    }

                    override fun newArray(size: Int): Array<SwitchFundDetails?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Data> {
                // Called when Data is the payload of a parcel, both directly and from
                // SwitchFundsResponse's reading constructor.
                override fun createFromParcel(parcel: Parcel): Data {
                    return Data(parcel)
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SwitchFundsResponse> {
            // Entry point for rebuilding the whole tree; it delegates to the reading constructor,
            // which recursively calls each nested CREATOR.
            override fun createFromParcel(parcel: Parcel): SwitchFundsResponse {
                return SwitchFundsResponse(parcel)
            }

            override fun newArray(size: Int): Array<SwitchFundsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}

// Nullable values are written as a presence flag (0 or 1) followed by the value itself.
private fun Parcel.readBooleanValue(): Boolean? = if (readInt() == 0) null else readInt() != 0

/**
 * Counterpart of readBooleanValue above, which reads the flag and then treats any nonzero second
 * int as true.
 */
private fun Parcel.writeBooleanValue(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

/**
 * Reads the flag int and, only when it is nonzero, the 8-byte double that follows; a null
 * therefore consumes just the flag.
 */
private fun Parcel.readDoubleValue(): Double? = if (readInt() == 0) null else readDouble()

/**
 * For example, 2.5 is written as int 1 followed by double 2.5, while null is written as int 0
 * alone.
 */
private fun Parcel.writeDoubleValue(value: Double?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeDouble(value)
    }
}

/**
 * A stored zero is written as 1,0 and so reads back as 0 rather than null; only a 0 flag gives
 * null.
 */
private fun Parcel.readIntValue(): Int? = if (readInt() == 0) null else readInt()

/**
 * Writes the same flag-then-value layout that readIntValue expects, so ids, summary ids, years,
 * statuses and SIP counts all round-trip with their nullness intact.
 */
private fun Parcel.writeIntValue(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}
