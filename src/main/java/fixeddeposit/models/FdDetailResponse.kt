/*
 * Models the JSON detail response for one fixed deposit product, which Gson fills through the
 * SerializedName keys, and lets the whole object tree travel through Android Parcels. Each class
 * writes its fields in declaration order, and its Parcel constructor reads them back in that same
 * order, so both lists must change together. Nested objects are written inline: the parent calls
 * their own writeToParcel on the same Parcel and reads them back through their CREATOR, with no
 * class name stored. A 0/1 int flag comes before every nullable non-string value, while strings
 * rely on writeString and readString to carry null themselves.
 */
package fixeddeposit.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep marks the class so minification leaves it in place, and Gson's reflection can still match
 * field names to JSON keys.
 */
@Keep
data class FdDetailResponse(
    val `data`: Data?,
    val status: String?
) : Parcelable {
    /**
     * Payload of the response. Its Parcel layout flags every nullable non-string field and every
     * nested object, in the order the Parcel constructor below reads them.
     */
    @Keep
    data class Data(
        @SerializedName("available_frequencies")
        val availableFrequencies: List<AvailableFrequency>?,
        val benefits: Benefits?,
        @SerializedName("calculator_config")
        val calculatorConfig: CalculatorConfig?,
        val category: String?,
        val cin: String?,
        @SerializedName("company_info")
        val companyInfo: CompanyInfo?,
        @SerializedName("company_name")
        val companyName: String?,
        @SerializedName("credit_rating")
        val creditRating: String?,
        @SerializedName("display_name")
        val displayName: String?,
        val icon: String?,
        val id: Int?,
        @SerializedName("ind_riskometer")
        val indRiskometer: String?,
        @SerializedName("interest_rate")
        val interestRate: Double?,
        @SerializedName("maximum_deposit")
        val maximumDeposit: Long?,
        @SerializedName("minimum_deposit")
        val minimumDeposit: Long?,
        @SerializedName("payout_frequency")
        val payoutFrequency: String?,
        @SerializedName("risk_score")
        val riskScore: Float?,
        @SerializedName("search_display")
        val searchDisplay: String?,
        @SerializedName("similar_fd_rates")
        val similarFdRates: List<SimilarFdRate?>?,
        @SerializedName("stock_info")
        val stockInfo: StockInfo?,
        val tenure: String?,
        @SerializedName("payout_msg")
        val payoutMsg : String?,
        @SerializedName("effective_rate")
        val effectiveRate : Double?,
        @SerializedName("purchase_api_v1")
        val purchaseApiV1 : Boolean?
    ) : Parcelable {
        // Frequency entry used directly by Data.availableFrequencies. It has the same Parcel
        // layout as CalculatorConfig.AvailableFrequency but is a separate type, so a value of one
        // cannot be passed where the other is expected.
        @Keep
        data class AvailableFrequency(
            val frequency: Int?,
            val label: String?
        ) : Parcelable {
            /**
             * Reads the presence flag first and only then the int, because argument evaluation
             * order is read order and must mirror writeToParcel. Example: ints 1 and 12, then a
             * string, give frequency 12. An int 0 followed by a string gives frequency null, and
             * the next read is the label.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            ) {
            }

            /**
             * Parcel has no null-aware writer for a nullable Int, so a 0/1 flag comes before
             * frequency. The label needs no flag because writeString records null itself.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (frequency == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(frequency)
                }
                parcel.writeString(label)
            }

            /**
             * Zero means the object carries no file descriptors. The same holds for every
             * describeContents in this tree.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Parcel looks up a static field named CREATOR to rebuild instances, and naming the
             * companion CREATOR gives the JVM field exactly that name.
             */
            companion object CREATOR : Parcelable.Creator<AvailableFrequency> {
                override fun createFromParcel(parcel: Parcel): AvailableFrequency {
                    return AvailableFrequency(parcel)
                }

                /**
                 * Called when a typed array of these is unparcelled. Every slot starts null and
                 * Parcel fills each one.
                 */
                override fun newArray(size: Int): Array<AvailableFrequency?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Groups three optional benefit cards, each made of description, icon and label strings,
        // written inline behind one flag per card.
        @Keep
        data class Benefits(
            val customer: Customer?,
            val renewal: Renewal?,
            @SerializedName("senior_citizen")
            val seniorCitizen: SeniorCitizen?
        ) : Parcelable {
            /**
             * All three fields are strings, so no flags are needed. The Parcel holds exactly three
             * string entries, in description, icon, label order.
             */
            @Keep
            data class Customer(
                val description: String?,
                val icon: String?,
                val label: String?
            ) : Parcelable {
                /**
                 * Reads in the description, icon, label order that writeToParcel writes. Because
                 * all three are strings, swapping the order on one side would silently exchange
                 * values rather than fail.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(description)
                    parcel.writeString(icon)
                    parcel.writeString(label)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Customer> {
                    override fun createFromParcel(parcel: Parcel): Customer {
                        return Customer(parcel)
                    }

                    override fun newArray(size: Int): Array<Customer?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Same three-string layout as Customer, but an independent class, so a layout change
             * to one does not carry over to the other.
             */
            @Keep
            data class Renewal(
                val description: String?,
                val icon: String?,
                val label: String?
            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(description)
                    parcel.writeString(icon)
                    parcel.writeString(label)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Renewal> {
                    override fun createFromParcel(parcel: Parcel): Renewal {
                        return Renewal(parcel)
                    }

                    override fun newArray(size: Int): Array<Renewal?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Third card with the identical three-string layout. What places it in the stream is
             * its position after renewal in Benefits' Parcel order, not its field names.
             */
            @Keep
            data class SeniorCitizen(
                val description: String?,
                val icon: String?,
                val label: String?
            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(description)
                    parcel.writeString(icon)
                    parcel.writeString(label)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<SeniorCitizen> {
                    override fun createFromParcel(parcel: Parcel): SeniorCitizen {
                        return SeniorCitizen(parcel)
                    }

                    override fun newArray(size: Int): Array<SeniorCitizen?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * A flag comes before each nested card, and on 1 the card's CREATOR reads its three
             * strings inline from the same Parcel. Example: 1, three strings, 0, 1, three strings
             * yields customer and seniorCitizen set and renewal null.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else Customer.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Renewal.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SeniorCitizen.CREATOR.createFromParcel(parcel)
            ) {
            }

            /**
             * Each card's writeToParcel is called directly rather than through writeParcelable. No
             * class name is stored, so the reader must know the type found at each position.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (customer == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The smart cast to non-null works because customer is a val checked just
                    // above. The same applies to every later nullable val written after its null
                    // check.
                    customer.writeToParcel(parcel, flags)
                }
                if (renewal == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    renewal.writeToParcel(parcel, flags)
                }
                if (seniorCitizen == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    seniorCitizen.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Benefits> {
                override fun createFromParcel(parcel: Parcel): Benefits {
                    return Benefits(parcel)
                }

                override fun newArray(size: Int): Array<Benefits?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Holds a frequency list whose elements may themselves be null, plus a tax slab list of
        // non-null doubles.
        @Keep
        data class CalculatorConfig(
            @SerializedName("available_frequencies")
            val availableFrequencies: List<AvailableFrequency?>?,
            @SerializedName("tax_slab")
            val taxSlab: List<Double>?
        ) : Parcelable {

            /**
             * Inside CalculatorConfig the name AvailableFrequency resolves to this nested class,
             * not to Data.AvailableFrequency, so its CREATOR is the one used below.
             */
            @Keep
            data class AvailableFrequency(
                val frequency: Int?,
                val label: String?
            ):Parcelable {
                /**
                 * Same flag-then-int layout as Data.AvailableFrequency: flag, optional int, label
                 * string.
                 */
                constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (frequency == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(frequency)
                    }
                    parcel.writeString(label)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<AvailableFrequency> {
                    override fun createFromParcel(parcel: Parcel): AvailableFrequency {
                        return AvailableFrequency(parcel)
                    }

                    override fun newArray(size: Int): Array<AvailableFrequency?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            /**
             * Reads the list flag, then the size, then builds the list by calling the lambda once
             * per index, in order; each element has its own flag. Example: 1, 2, 0, 1, 3,
             * "Quarterly" gives [null, AvailableFrequency(3, "Quarterly")], where the second
             * element's flag 1 is read by the nested constructor.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    // This outer flag is the element's presence flag, written by the loop in
                    // writeToParcel. The nested constructor then reads its own frequency flag.
                    if (parcel.readInt() == 0) null else AvailableFrequency.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readDouble() }
            ) {
            }

            /**
             * Writes the flag, the size, then each element's flag and body, matching the nested
             * List builders in the Parcel constructor. An empty list is flag 1 with size 0, which
             * differs from null, flag 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (availableFrequencies == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(availableFrequencies.size)
                    for (frequency in availableFrequencies) {
                        if (frequency == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            frequency.writeToParcel(parcel, flags)
                        }
                    }
                }
                // taxSlab elements are non-null Doubles, so they are written bare after the size
                // with no per-element flag. Example: [5.0, 20.0] writes 1, 2, 5.0, 20.0.
                if (taxSlab == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(taxSlab.size)
                    for (slab in taxSlab) {
                        parcel.writeDouble(slab)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<CalculatorConfig> {
                override fun createFromParcel(parcel: Parcel): CalculatorConfig {
                    return CalculatorConfig(parcel)
                }

                override fun newArray(size: Int): Array<CalculatorConfig?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Four optional company facts, each a nested object written inline behind its own flag.
        @Keep
        data class CompanyInfo(
            val aum: Aum?,
            @SerializedName("incorporation_date")
            val incorporationDate: IncorporationDate?,
            val info: Info?,
            val regulators: Regulators?
        ) : Parcelable {
            /**
             * Written and read as description, label, value. This differs from the description,
             * icon, label order of Regulators and the Benefits cards, so code for one layout
             * cannot be copied to the other unchanged.
             */
            @Keep
            data class Aum(
                val description: String?,
                val label: String?,
                val value: String?
            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(description)
                    parcel.writeString(label)
                    parcel.writeString(value)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Aum> {
                    override fun createFromParcel(parcel: Parcel): Aum {
                        return Aum(parcel)
                    }

                    override fun newArray(size: Int): Array<Aum?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * value is a String, so no date parsing happens here and whatever text arrived is
             * passed through as is.
             */
            @Keep
            data class IncorporationDate(
                val description: String?,
                val label: String?,
                val value: String?
            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(description)
                    parcel.writeString(label)
                    parcel.writeString(value)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<IncorporationDate> {
                    override fun createFromParcel(parcel: Parcel): IncorporationDate {
                        return IncorporationDate(parcel)
                    }

                    override fun newArray(size: Int): Array<IncorporationDate?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * value is a list of nullable strings. It is the only list in this tree handled by
             * Parcel's string-list helpers rather than by a manual flag and size.
             */
            @Keep
            data class Info(
                val icon: String?,
                val label: String?,
                val value: ArrayList<String?>?
            ) : Parcelable {
                /**
                 * createStringArrayList returns null when writeStringList recorded a null list.
                 * Otherwise it returns an ArrayList of the strings, which may contain nulls.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()
                ) {
                }

                /**
                 * writeStringList stores a length of -1 for a null list, or else the size followed
                 * by each string, so no separate presence flag is written.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(icon)
                    parcel.writeString(label)
                    parcel.writeStringList(value)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Info> {
                    override fun createFromParcel(parcel: Parcel): Info {
                        return Info(parcel)
                    }

                    override fun newArray(size: Int): Array<Info?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Same description, icon, label string layout as the Benefits cards.
             */
            @Keep
            data class Regulators(
                val description: String?,
                val icon: String?,
                val label: String?
            ): Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(description)
                    parcel.writeString(icon)
                    parcel.writeString(label)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Regulators> {
                    override fun createFromParcel(parcel: Parcel): Regulators {
                        return Regulators(parcel)
                    }

                    override fun newArray(size: Int): Array<Regulators?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            /**
             * Four flag-guarded reads, in aum, incorporationDate, info, regulators order. A flag
             * of 1 hands the Parcel to that type's CREATOR, which consumes exactly its own fields
             * before the next flag is read.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else Aum.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else IncorporationDate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Info.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Regulators.CREATOR.createFromParcel(parcel)
            ) {
            }

            /**
             * Must keep the order of the Parcel constructor above. Adding a write here without the
             * matching read shifts every later value in Data.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (aum == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    aum.writeToParcel(parcel, flags)
                }
                if (incorporationDate == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    incorporationDate.writeToParcel(parcel, flags)
                }
                if (info == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    info.writeToParcel(parcel, flags)
                }
                if (regulators == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    regulators.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<CompanyInfo> {
                override fun createFromParcel(parcel: Parcel): CompanyInfo {
                    return CompanyInfo(parcel)
                }

                override fun newArray(size: Int): Array<CompanyInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Short entry for another deposit. rating takes the credit_rating key, so the Kotlin name
        // differs from the JSON name.
        @Keep
        data class SimilarFdRate(
            @SerializedName("display_name")
            val displayName: String?,
            val id: Int?,
            @SerializedName("credit_rating")
            val rating: String?,
            @SerializedName("interest_rate")
            val interestRate: Double?
        ) : Parcelable {
            /**
             * Mixes plain string reads with flagged reads: displayName string, id flag and int,
             * rating string, interestRate flag and double. Example: "A", 1, 7, "AA", 0 gives id 7,
             * rating "AA" and interestRate null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(displayName)
                if (id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(id)
                }
                parcel.writeString(rating)
                if (interestRate == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(interestRate)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SimilarFdRate> {
                override fun createFromParcel(parcel: Parcel): SimilarFdRate {
                    return SimilarFdRate(parcel)
                }

                override fun newArray(size: Int): Array<SimilarFdRate?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Two strings only, both written bare since writeString carries null.
        @Keep
        data class StockInfo(
            @SerializedName("company_code")
            val companyCode: String?,
            @SerializedName("nse_symbol")
            val nseSymbol: String?
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(companyCode)
                parcel.writeString(nseSymbol)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<StockInfo> {
                override fun createFromParcel(parcel: Parcel): StockInfo {
                    return StockInfo(parcel)
                }

                override fun newArray(size: Int): Array<StockInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
        // Reads every field strictly in declaration order. A field with a flag of 0 consumes
        // nothing more, so the next read starts on the following field's data.
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // No per-element flag here: the writer emits each entry directly, and the
                // List<AvailableFrequency> type admits no null elements.
                AvailableFrequency.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) null else Benefits.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CalculatorConfig.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else CompanyInfo.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // Here each element has a flag, because similarFdRates is declared
                // List<SimilarFdRate?> and the writer flags each one.
                if (parcel.readInt() == 0) null else SimilarFdRate.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) null else StockInfo.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        ) {
        }

        // Writes every field in declaration order, the exact sequence the Parcel constructor
        // consumes, so any new field needs matching code in both places.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (availableFrequencies == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(availableFrequencies.size)
                // Elements are written with no flag, relying on the non-null element type of
                // availableFrequencies.
                for (frequency in availableFrequencies) {
                    frequency.writeToParcel(parcel, flags)
                }
            }
            if (benefits == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                benefits.writeToParcel(parcel, flags)
            }
            if (calculatorConfig == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                calculatorConfig.writeToParcel(parcel, flags)
            }
            parcel.writeString(category)
            parcel.writeString(cin)
            if (companyInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                companyInfo.writeToParcel(parcel, flags)
            }
            parcel.writeString(companyName)
            parcel.writeString(creditRating)
            parcel.writeString(displayName)
            parcel.writeString(icon)
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(indRiskometer)
            if (interestRate == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(interestRate)
            }
            // The deposit bounds are Long, so they use writeLong. Reading them back as ints would
            // misalign every later field.
            if (maximumDeposit == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(maximumDeposit)
            }
            if (minimumDeposit == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(minimumDeposit)
            }
            parcel.writeString(payoutFrequency)
            // riskScore is a Float, written with writeFloat to match readFloat on the reading
            // side.
            if (riskScore == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(riskScore)
            }
            parcel.writeString(searchDisplay)
            // Example: [rateA, null] writes 1 and 2, then 1 followed by rateA's fields, then 0.
            if (similarFdRates == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(similarFdRates.size)
                for (rate in similarFdRates) {
                    if (rate == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        rate.writeToParcel(parcel, flags)
                    }
                }
            }
            if (stockInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                stockInfo.writeToParcel(parcel, flags)
            }
            parcel.writeString(tenure)
            parcel.writeString(payoutMsg)
            if (effectiveRate == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(effectiveRate)
            }
            // Parcel writes no Boolean here, so after the presence flag the value becomes int 1 or
            // 0. The three states null, false and true become 0; 1,0; and 1,1.
            if (purchaseApiV1 == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (purchaseApiV1) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Root layout is a flag and the inline Data, then the status string. Data's whole subtree is
     * consumed between these two reads.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    /**
     * Writes only flag-plus-Data and then status; everything beneath Data is written by
     * Data.writeToParcel on this same Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Entry point for rebuilding the whole tree from one Parcel. Readers such as readParcelable
     * locate this static field on the class.
     */
    companion object CREATOR : Parcelable.Creator<FdDetailResponse> {
        override fun createFromParcel(parcel: Parcel): FdDetailResponse {
            return FdDetailResponse(parcel)
        }

        /**
         * Gives Parcel a null-filled array for unparcelling arrays of whole responses.
         */
        override fun newArray(size: Int): Array<FdDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
