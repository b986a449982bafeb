/*
 * Holds the parsed result of a portfolio rebalancing request as a tree of nullable data classes,
 * and lets the whole tree travel through an Android Parcel. Each class's writeToParcel writes its
 * fields in declaration order, and its CREATOR reads them back in the same order, so the two sides
 * define one fixed byte layout. Nullable numbers, booleans and nested objects go through the
 * private extension helpers at the end of the file. Lists are written as a presence flag, a size
 * and then their elements. Rebalanced also derives a projected calendar year from its goal tenure.
 */
package feature.mutualfunds.models.rebalancing

import android.os.Parcel
import android.os.Parcelable
import feature.mutualfunds.models.explore.Expenses
import feature.mutualfunds.models.explore.Projected
import feature.mutualfunds.models.explore.Returns

/**
 * Root of the tree. Its only field is written behind a presence flag, so a response whose data is
 * null still parcels and comes back with data null.
 */
data class RebalancingResponse(
    val data: Data?,
) : Parcelable {

    /**
     * Carries a server message and the rebalanced result. message goes through Parcel.writeString,
     * which accepts null itself, so it needs no separate presence flag.
     */
    data class Data(
        val message: String?,
        val rebalanced: Rebalanced?,
    ) : Parcelable {

        /**
         * One rebalanced cart: identifiers, a status code, the suggestions list and the goal
         * tenure used by getProjectedYear. suggestions is a var, so callers can replace the list
         * after parsing. The element type is non-null, which is why each Suggestion is written
         * without its own presence flag.
         */
        data class Rebalanced(
            val cartId: Int?,
            val status: Int?,
            var suggestions: MutableList<Suggestion>?,
            val goalTenure:Int?,
        ) : Parcelable {

            /**
             * Returns the calendar year reached by moving the current date forward by goalTenure
             * months, or by 120 months (ten years) when the tenure is null. Calendar.add carries
             * the overflow into the year, so from November of year Y a tenure of 3 lands in
             * February of Y+1 and returns Y+1. A negative tenure moves backwards. The result
             * depends on the device clock and default time zone, so calls made near a year
             * boundary can differ.
             */
            fun getProjectedYear(): Int {
                val calendar= java.util.Calendar.getInstance()
                calendar.add(java.util.Calendar.MONTH,this.goalTenure?:120)
                return calendar.get(java.util.Calendar.YEAR);
            }

            /**
             * One recommended action for a holding, with cost, return and projection figures, the
             * current fund's details and a detailed switch breakdown. It parcels 27 fields in
             * declaration order, so any added, removed or reordered field must be changed
             * identically in writeToParcel and CREATOR.
             */
            data class Suggestion(
                val action: String?,
                val bearishReturns: Returns?,
                val category: String?,
                val commissionPer: Double?,
                val commissions: Expenses?,
                val currVal: Double?,
                val currentFundDetails: CurrentFundDetails?,
                val detailed: Detailed?,
                val expensePer: Double?,
                val expenses: Expenses?,
                val folioId: String?,
                val fundType: String?,
                val id: Int?,
                val isCustom: Boolean?,
                val leftAmount: Double?,
                val name: String?,
                val nav: Double?,
                val planType: String?,
                val projected: Projected?,
                val rating: Double?,
                val returns: Returns?,
                val sip: Double?,
                val summaryId: Int?,
                val switchId: Int?,
                val tagIRSensitivity: String?,
                val type: String?,
                val unitsToSwitch: Double?
            ) : Parcelable {

                /**
                 * Wraps a list of lists of Switch entries. The outer list may be null, but by its
                 * type neither the inner lists nor their items can be, and the parcel layout
                 * relies on that.
                 */
                data class Detailed(
                    val switch: List<List<Switch>>?,
                ) : Parcelable {

                    /**
                     * A single target fund in a switch, with projected amounts under normal and
                     * bearish returns, costs, ratings and rationale codes. It parcels 26 fields in
                     * declaration order.
                     */
                    data class Switch(
                        val bearishProjectedAmount: Double?,
                        val bearishReturns: Returns?,
                        val category: String?,
                        val commissionPer: Double?,
                        val commissions: Expenses?,
                        val currBearishProjectedAmount: Double?,
                        val currProjectedAmount: Double?,
                        val expensePer: Double?,
                        val expenses: Expenses?,
                        val folioId: String?,
                        val fundType: String?,
                        val id: String?,
                        val lumpsum: Double?,
                        val name: String?,
                        val nav: Double?,
                        val planType: String?,
                        val projectedAmount: Double?,
                        val rating: Double?,
                        val rationale: Int?,
                        val returns: Returns?,
                        val sip: Double?,
                        val subRationale: Double?,
                        val tagIRSensitivity: String?,
                        val type: String?,
                        val additionalEarnings:Double?,
                        val leftAmountProjected:Double?,
                    ) : Parcelable {

                        /**
                         * Naming the companion object CREATOR exposes it as the static CREATOR
                         * field that Android's Parcelable machinery looks up. Every class in this
                         * file follows the same pattern.
                         */
                        companion object CREATOR : Parcelable.Creator<Switch> {
                            override fun createFromParcel(parcel: Parcel): Switch {
                                // Kotlin evaluates constructor arguments left to right, so the
                                // reads consume the parcel in the order writeToParcel produced.
                                // Each reader must match its writer's type: rationale is read with
                                // readNullableInt and subRationale with readNullableDouble,
                                // exactly as they are written.
                                return Switch(
                                    parcel.readNullableDouble(),
                                    parcel.readNullable(Returns.CREATOR),
                                    parcel.readString(),
                                    parcel.readNullableDouble(),
                                    parcel.readNullable(Expenses.CREATOR),
                                    parcel.readNullableDouble(),
                                    parcel.readNullableDouble(),
                                    parcel.readNullableDouble(),
                                    parcel.readNullable(Expenses.CREATOR),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readNullableDouble(),
                                    parcel.readString(),
                                    parcel.readNullableDouble(),
                                    parcel.readString(),
                                    parcel.readNullableDouble(),
                                    parcel.readNullableDouble(),
                                    parcel.readNullableInt(),
                                    parcel.readNullable(Returns.CREATOR),
                                    parcel.readNullableDouble(),
                                    parcel.readNullableDouble(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readNullableDouble(),
                                    parcel.readNullableDouble())
                            }

                            /**
                             * Required by Parcelable.Creator for building typed arrays. The slots
                             * start as null and the caller fills them.
                             */
                            override fun newArray(size: Int): Array<Switch?> {
                                return arrayOfNulls(size)
                            }
                        }

                        /**
                         * Every later value depends on the ones before it. Inserting or moving a
                         * write here without the matching change in createFromParcel shifts all
                         * the following reads onto the wrong bytes.
                         */
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            parcel.writeNullableDouble(bearishProjectedAmount)
                            parcel.writeNullableParcelable(bearishReturns, flags)
                            parcel.writeString(category)
                            parcel.writeNullableDouble(commissionPer)
                            parcel.writeNullableParcelable(commissions, flags)
                            parcel.writeNullableDouble(currBearishProjectedAmount)
                            parcel.writeNullableDouble(currProjectedAmount)
                            parcel.writeNullableDouble(expensePer)
                            parcel.writeNullableParcelable(expenses, flags)
                            parcel.writeString(folioId)
                            parcel.writeString(fundType)
                            parcel.writeString(id)
                            parcel.writeNullableDouble(lumpsum)
                            parcel.writeString(name)
                            parcel.writeNullableDouble(nav)
                            parcel.writeString(planType)
                            parcel.writeNullableDouble(projectedAmount)
                            parcel.writeNullableDouble(rating)
                            parcel.writeNullableInt(rationale)
                            parcel.writeNullableParcelable(returns, flags)
                            parcel.writeNullableDouble(sip)
                            parcel.writeNullableDouble(subRationale)
                            parcel.writeString(tagIRSensitivity)
                            parcel.writeString(type)
                            parcel.writeNullableDouble(additionalEarnings)
                            parcel.writeNullableDouble(leftAmountProjected)
                        }

                        /**
                         * Returns 0 because no field holds a file descriptor, so no
                         * CONTENTS_FILE_DESCRIPTOR bit is reported.
                         */
                        override fun describeContents(): Int {
                            return 0
                        }
                    }

                    companion object CREATOR : Parcelable.Creator<Detailed> {
                        /**
                         * Reads the presence flag, then the outer count, then, for each group, its
                         * count followed by that many Switch records.
                         */
                        override fun createFromParcel(parcel: Parcel): Detailed {
                            return Detailed(
                                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                                    MutableList(parcel.readInt()) {
                                        // Switch records are read directly, without a presence
                                        // flag, because writeToParcel calls item.writeToParcel
                                        // with no flag.
                                        Switch.CREATOR.createFromParcel(parcel)
                                    }
                                }
                            )
                        }

                        override fun newArray(size: Int): Array<Detailed?> {
                            return arrayOfNulls(size)
                        }
                    }

                    /**
                     * Layout example: switch = [[a, b], [c]] is written as 1, 2, 2, a, b, 1, c,
                     * with each letter standing for that Switch's 26 fields. A null switch becomes
                     * a single 0.
                     */
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        if (switch == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(switch.size)
                            for (switchList in switch) {
                                parcel.writeInt(switchList.size)
                                for (item in switchList) {
                                    // Items are written straight to the parcel rather than through
                                    // writeNullableParcelable because the element type is
                                    // non-null.
                                    item.writeToParcel(parcel, flags)
                                }
                            }
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }
                }

                /**
                 * Figures for the existing fund that a Suggestion refers to: folio, amounts,
                 * units, NAV, tax, exit load and an optional SIP calendar. It parcels 13 fields in
                 * order.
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
                     * Groups per-year SIP calendars with capital-gains and tax totals and a tax
                     * type. Unlike Detailed, its calendar list may contain null entries, so each
                     * entry is written with its own presence flag.
                     */
                    data class SipCalendar(
                        val calendar: MutableList<Calendar?>?,
                        val ltcg: Double?,
                        val ltcgTax: Double?,
                        val sipSwitching: Double?,
                        val stcg: Double?,
                        val stcgTax: Double?,
                        val taxType: String?,
                        val totalLTCGTax: Double?,
                        val totalLtcgTaxableAmount: Double?,
                        val totalSTCGTax: Double?,
                        val totalSips: Double?,
                        val totalStcgTaxableAmount: Double?
                    ) : Parcelable {

                        /**
                         * One year of the SIP calendar. It holds a list of possibly null Month
                         * entries, which is written before year, and createFromParcel reads them
                         * in that same order.
                         */
                        data class Calendar(
                            val months: MutableList<Month?>?,
                            val year: Int?
                        ) : Parcelable {

                            /**
                             * A calendar month with an integer status code and optional metadata,
                             * both written behind presence flags.
                             */
                            data class Month(
                                val metaData: MetaData?,
                                val status: Int?
                            ) : Parcelable {

                                /**
                                 * Per-month figures such as invested amount, units, value, gains,
                                 * tax and exit load, plus a nullable switchFlag.
                                 */
                                data class MetaData(
                                    val exitLoad: Double?,
                                    val investmentAmount: Double?,
                                    val ltcg: Double?,
                                    val stcg: Double?,
                                    val switchFlag: Boolean?,
                                    val tax: Double?,
                                    val units: Double?,
                                    val value: Double?
                                ) : Parcelable {

                                    /**
                                     * switchFlag is the only boolean. It is stored through
                                     * writeNullableBoolean as a presence int followed by 1 or 0.
                                     */
                                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                                        parcel.writeNullableDouble(exitLoad)
                                        parcel.writeNullableDouble(investmentAmount)
                                        parcel.writeNullableDouble(ltcg)
                                        parcel.writeNullableDouble(stcg)
                                        parcel.writeNullableBoolean(switchFlag)
                                        parcel.writeNullableDouble(tax)
                                        parcel.writeNullableDouble(units)
                                        parcel.writeNullableDouble(value)
                                    }

                                    override fun describeContents(): Int {
                                        return 0
                                    }

                                    /**
                                     * Reads the eight values in the order writeToParcel wrote
                                     * them, with readNullableBoolean in the fifth slot to match
                                     * switchFlag.
                                     */
                                    companion object CREATOR : Parcelable.Creator<MetaData> {
                                        override fun createFromParcel(parcel: Parcel): MetaData {
                                            return MetaData(
                                                parcel.readNullableDouble(),
                                                parcel.readNullableDouble(),
                                                parcel.readNullableDouble(),
                                                parcel.readNullableDouble(),
                                                parcel.readNullableBoolean(),
                                                parcel.readNullableDouble(),
                                                parcel.readNullableDouble(),
                                                parcel.readNullableDouble())
                                        }

                                        override fun newArray(size: Int): Array<MetaData?> {
                                            return arrayOfNulls(size)
                                        }
                                    }
                                }

                                /**
                                 * metaData gets a presence flag before its own fields, so a month
                                 * without metadata costs one int before status.
                                 */
                                override fun writeToParcel(parcel: Parcel, flags: Int) {
                                    parcel.writeNullableParcelable(metaData, flags)
                                    parcel.writeNullableInt(status)
                                }

                                override fun describeContents(): Int {
                                    return 0
                                }

                                companion object CREATOR : Parcelable.Creator<Month> {
                                    override fun createFromParcel(parcel: Parcel): Month {
                                        return Month(
                                            parcel.readNullable(MetaData.CREATOR),
                                            parcel.readNullableInt())
                                    }

                                    override fun newArray(size: Int): Array<Month?> {
                                        return arrayOfNulls(size)
                                    }
                                }
                            }

                            /**
                             * Example: months = [m1, null] with a non-null year writes 1, 2, 1,
                             * m1's fields, 0, then 1 and the year.
                             */
                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                if (months == null) {
                                    parcel.writeInt(0)
                                } else {
                                    parcel.writeInt(1)
                                    parcel.writeInt(months.size)
                                    for (month in months) {
                                        parcel.writeNullableParcelable(month, flags)
                                    }
                                }
                                parcel.writeNullableInt(year)
                            }

                            override fun describeContents(): Int {
                                return 0
                            }

                            companion object CREATOR : Parcelable.Creator<Calendar> {
                                override fun createFromParcel(parcel: Parcel): Calendar {
                                    return Calendar(
                                        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                                            parcel.readNullable(Month.CREATOR)
                                        },
                                        parcel.readNullableInt())
                                }

                                override fun newArray(size: Int): Array<Calendar?> {
                                    return arrayOfNulls(size)
                                }
                            }
                        }

                        /**
                         * Writes the optional calendar list as a flag, a size and one flagged
                         * entry per year, then the eleven scalar fields in declaration order, with
                         * taxType as the only string.
                         */
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            if (calendar == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeInt(calendar.size)
                                for (item in calendar) {
                                    parcel.writeNullableParcelable(item, flags)
                                }
                            }
                            parcel.writeNullableDouble(ltcg)
                            parcel.writeNullableDouble(ltcgTax)
                            parcel.writeNullableDouble(sipSwitching)
                            parcel.writeNullableDouble(stcg)
                            parcel.writeNullableDouble(stcgTax)
                            parcel.writeString(taxType)
                            parcel.writeNullableDouble(totalLTCGTax)
                            parcel.writeNullableDouble(totalLtcgTaxableAmount)
                            parcel.writeNullableDouble(totalSTCGTax)
                            parcel.writeNullableDouble(totalSips)
                            parcel.writeNullableDouble(totalStcgTaxableAmount)
                        }

                        override fun describeContents(): Int {
                            return 0
                        }

                        companion object CREATOR : Parcelable.Creator<SipCalendar> {
                            override fun createFromParcel(parcel: Parcel): SipCalendar {
                                return SipCalendar(
                                    if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                                        parcel.readNullable(Calendar.CREATOR)
                                    },
                                    parcel.readNullableDouble(),
                                    parcel.readNullableDouble(),
                                    parcel.readNullableDouble(),
                                    parcel.readNullableDouble(),
                                    parcel.readNullableDouble(),
                                    parcel.readString(),
                                    parcel.readNullableDouble(),
                                    parcel.readNullableDouble(),
                                    parcel.readNullableDouble(),
                                    parcel.readNullableDouble(),
                                    parcel.readNullableDouble())
                            }

                            override fun newArray(size: Int): Array<SipCalendar?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }

                    /**
                     * sipCalendar is written in place as a flagged nested object, so its whole
                     * subtree sits between sip and summaryId in the byte stream.
                     */
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeNullableDouble(exitLoad)
                        parcel.writeString(fromFolioNo)
                        parcel.writeNullableInt(id)
                        parcel.writeNullableDouble(leftAmount)
                        parcel.writeString(name)
                        parcel.writeNullableDouble(nav)
                        parcel.writeNullableDouble(sip)
                        parcel.writeNullableParcelable(sipCalendar, flags)
                        parcel.writeNullableInt(summaryId)
                        parcel.writeNullableDouble(switchAmount)
                        parcel.writeNullableDouble(switchUnits)
                        parcel.writeNullableDouble(tax)
                        parcel.writeNullableDouble(value)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<CurrentFundDetails> {
                        override fun createFromParcel(parcel: Parcel): CurrentFundDetails {
                            // Mirrors writeToParcel: the eighth argument reads the whole nested
                            // SipCalendar before summaryId is read.
                            return CurrentFundDetails(
                                parcel.readNullableDouble(),
                                parcel.readString(),
                                parcel.readNullableInt(),
                                parcel.readNullableDouble(),
                                parcel.readString(),
                                parcel.readNullableDouble(),
                                parcel.readNullableDouble(),
                                parcel.readNullable(SipCalendar.CREATOR),
                                parcel.readNullableInt(),
                                parcel.readNullableDouble(),
                                parcel.readNullableDouble(),
                                parcel.readNullableDouble(),
                                parcel.readNullableDouble())
                        }

                        override fun newArray(size: Int): Array<CurrentFundDetails?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * The nested currentFundDetails, detailed and projected objects and the Returns
                 * and Expenses values each carry a presence flag. isCustom is stored as 1 or 0
                 * after its own flag.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(action)
                    parcel.writeNullableParcelable(bearishReturns, flags)
                    parcel.writeString(category)
                    parcel.writeNullableDouble(commissionPer)
                    parcel.writeNullableParcelable(commissions, flags)
                    parcel.writeNullableDouble(currVal)
                    parcel.writeNullableParcelable(currentFundDetails, flags)
                    // Detailed writes its own list header after this flag, so a non-null Detailed
                    // with a null switch list produces 1 followed by 0.
                    parcel.writeNullableParcelable(detailed, flags)
                    parcel.writeNullableDouble(expensePer)
                    parcel.writeNullableParcelable(expenses, flags)
                    parcel.writeString(folioId)
                    parcel.writeString(fundType)
                    parcel.writeNullableInt(id)
                    parcel.writeNullableBoolean(isCustom)
                    parcel.writeNullableDouble(leftAmount)
                    parcel.writeString(name)
                    parcel.writeNullableDouble(nav)
                    parcel.writeString(planType)
                    parcel.writeNullableParcelable(projected, flags)
                    parcel.writeNullableDouble(rating)
                    parcel.writeNullableParcelable(returns, flags)
                    parcel.writeNullableDouble(sip)
                    parcel.writeNullableInt(summaryId)
                    parcel.writeNullableInt(switchId)
                    parcel.writeString(tagIRSensitivity)
                    parcel.writeString(type)
                    parcel.writeNullableDouble(unitsToSwitch)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Suggestion> {
                    override fun createFromParcel(parcel: Parcel): Suggestion {
                        // Must keep the same sequence as writeToParcel above. For example,
                        // readNullableBoolean in the fourteenth position pairs with isCustom, and
                        // the readNullable calls must use the CREATOR of the type written at that
                        // position.
                        return Suggestion(
                            parcel.readString(),
                            parcel.readNullable(Returns.CREATOR),
                            parcel.readString(),
                            parcel.readNullableDouble(),
                            parcel.readNullable(Expenses.CREATOR),
                            parcel.readNullableDouble(),
                            parcel.readNullable(CurrentFundDetails.CREATOR),
                            parcel.readNullable(Detailed.CREATOR),
                            parcel.readNullableDouble(),
                            parcel.readNullable(Expenses.CREATOR),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readNullableInt(),
                            parcel.readNullableBoolean(),
                            parcel.readNullableDouble(),
                            parcel.readString(),
                            parcel.readNullableDouble(),
                            parcel.readString(),
                            parcel.readNullable(Projected.CREATOR),
                            parcel.readNullableDouble(),
                            parcel.readNullable(Returns.CREATOR),
                            parcel.readNullableDouble(),
                            parcel.readNullableInt(),
                            parcel.readNullableInt(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readNullableDouble())
                    }

                    override fun newArray(size: Int): Array<Suggestion?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes cartId and status, then the suggestions list as a flag, a count and each
             * Suggestion without an item flag, and goalTenure last.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeNullableInt(cartId)
                parcel.writeNullableInt(status)
                // suggestions is a var, so Kotlin cannot smart-cast the property after the null
                // check. Copying it into a local val pins one reference for both the check and the
                // loop.
                val suggestions = this.suggestions
                if (suggestions == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(suggestions.size)
                    for (suggestion in suggestions) {
                        suggestion.writeToParcel(parcel, flags)
                    }
                }
                parcel.writeNullableInt(goalTenure)
            }

            companion object CREATOR : Parcelable.Creator<Rebalanced> {
                override fun createFromParcel(parcel: Parcel): Rebalanced {
                    return Rebalanced(
                        parcel.readNullableInt(),
                        parcel.readNullableInt(),
                        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                            Suggestion.CREATOR.createFromParcel(parcel)
                        },
                        parcel.readNullableInt())
                }

                override fun newArray(size: Int): Array<Rebalanced?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * message is written before rebalanced, and createFromParcel reads them back in that
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
            parcel.writeNullableParcelable(rebalanced, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    parcel.readString(),
                    parcel.readNullable(Rebalanced.CREATOR))
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * An empty response writes a single 0; otherwise the flag is followed by the whole Data
     * subtree.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RebalancingResponse> {
        override fun createFromParcel(parcel: Parcel): RebalancingResponse {
            // Entry point for restoring the full tree. Each nested CREATOR reads its own section
            // of the stream in turn.
            return RebalancingResponse(parcel.readNullable(Data.CREATOR))
        }

        override fun newArray(size: Int): Array<RebalancingResponse?> {
            return arrayOfNulls(size)
        }
    }
}

// Nullable values are written as a presence flag (0 or 1) followed by the value itself.
private fun Parcel.writeNullableDouble(value: Double?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeDouble(value)
    }
}

/**
 * Uses the same flag-then-value layout for ints: a null costs one 4-byte int, and a present value
 * costs two.
 */
private fun Parcel.writeNullableInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * Booleans take two ints: flag 1, then 1 for true or 0 for false. A null writes only the 0 flag.
 */
private fun Parcel.writeNullableBoolean(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

/**
 * Delegates to the value's own writeToParcel rather than Parcel.writeParcelable, so no class name
 * enters the stream. The reader must therefore know which concrete CREATOR to use.
 */
private fun Parcel.writeNullableParcelable(value: Parcelable?, flags: Int) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        value.writeToParcel(this, flags)
    }
}

/**
 * Reads the presence int and reads a double only if it was nonzero. The caller must request the
 * same type that was written at this point, or every later read shifts.
 */
private fun Parcel.readNullableDouble(): Double? {
    return if (readInt() == 0) null else readDouble()
}

private fun Parcel.readNullableInt(): Int? {
    return if (readInt() == 0) null else readInt()
}

private fun Parcel.readNullableBoolean(): Boolean? {
    // Any nonzero second int reads as true, which matches the 1 that writeNullableBoolean writes
    // for true.
    return if (readInt() == 0) null else readInt() != 0
}

/**
 * Pairs with writeNullableParcelable. Because the stream holds no type information, the creator
 * passed in must be the one for the type that was actually written.
 */
private fun <T> Parcel.readNullable(creator: Parcelable.Creator<T>): T? {
    return if (readInt() == 0) null else creator.createFromParcel(this)
}
