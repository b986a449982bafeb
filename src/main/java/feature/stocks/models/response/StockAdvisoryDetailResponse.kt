/*
 * Holds a stock advisory detail payload as nested, nullable data classes that Gson can fill from
 * JSON and that can be passed between Android components as Parcelables.
 * StockAdvisoryDetailResponse wraps one Data section, and Data holds five optional sections:
 * growth, momentum, overview, quality and valuation. Each section has its own nested score, list
 * and graph types. Each type writes itself in writeToParcel and is rebuilt by a private
 * constructor that its CREATOR calls, and that constructor reads the same fields in the same
 * order. Nullable numbers, booleans, nested objects and lists are preceded by an int flag, 0 for
 * null and 1 for present, while strings go through writeString and readString alone. Children are
 * written in place by calling their writeToParcel directly, so the parent's reader must call the
 * matching child CREATOR at exactly the same position.
 */
package feature.stocks.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top-level response: an optional Data section plus a status string. As a data class, its
 * equality, hashCode and copy cover both constructor properties, so a property added here must
 * also be added to both the parcel read and the parcel write to survive a round trip.
 */
data class StockAdvisoryDetailResponse(
    val `data`: Data?,
    val status: String?
): Parcelable {
    /**
     * Rebuilds the response from a parcel written by writeToParcel. Kotlin evaluates the delegated
     * arguments left to right, so the data flag is read first, then Data's own fields, then
     * status. Swapping the arguments would make every later read land on the wrong value.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    /**
     * Writes a 0 flag for null data, or a 1 followed by Data's fields inline, then the status
     * string. Data is not wrapped with writeParcelable, so no class name goes into the parcel, and
     * the reader must already know which type sits at this position.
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

    /**
     * Returns 0 because no property holds a file descriptor; every nested type below returns 0 for
     * the same reason.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion compiles to a static CREATOR field on the class. That field
     * is where the Android framework looks the creator up when it unparcels a Parcelable it only
     * knows by class.
     */
    companion object CREATOR : Parcelable.Creator<StockAdvisoryDetailResponse> {
        override fun createFromParcel(parcel: Parcel): StockAdvisoryDetailResponse =
            StockAdvisoryDetailResponse(parcel)

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects when arrays of this type are unparcelled.
         */
        override fun newArray(size: Int): Array<StockAdvisoryDetailResponse?> =
            arrayOfNulls(size)
    }

    /**
     * Groups the five advisory sections, each independently nullable so a response can omit any of
     * them. In the parcel they appear in constructor order, growth, momentum, overview, quality,
     * valuation, each behind its own presence flag.
     */
    data class Data(
        val growth: Growth?,
        val momentum: Momentum?,
        val overview: Overview?,
        val quality: Quality?,
        val valuation: Valuation?
    ) :Parcelable{
        /**
         * Reads five flag-and-body pairs in the order writeToParcel emits them. A 0 flag moves
         * straight on to the next section's flag, because nothing else was written for a null
         * section.
         */
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Growth.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Momentum.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Overview.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Quality.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Valuation.CREATOR.createFromParcel(parcel)
        ) {
        }

        /**
         * Emits each section as a flag followed, when present, by that section's fields. Sections
         * follow one another with no length prefix or separator. A child whose write emits more or
         * fewer values than its constructor reads therefore shifts every section after it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (growth == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                growth.writeToParcel(parcel, flags)
            }
            if (momentum == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                momentum.writeToParcel(parcel, flags)
            }
            if (overview == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                overview.writeToParcel(parcel, flags)
            }
            if (quality == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                quality.writeToParcel(parcel, flags)
            }
            if (valuation == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                valuation.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Uses the same static CREATOR arrangement as the outer class. Array(size) { null } yields
         * the same all-null array that arrayOfNulls gives elsewhere in this file.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data = Data(parcel)

            override fun newArray(size: Int): Array<Data?> = Array(size) { null }
        }

        /**
         * Growth section: a headline rating with overview text, eps and revenue sub-scores, and a
         * list of per-period graph points whose entries may individually be null.
         */
        data class Growth(
            val description: String?,
            val epsGrowth: EpsGrowth?,
            val graphData: List<GraphData?>?,
            val rating: Double?,
            val ratingOverview: String?,
            val revenueGrowth: RevenueGrowth?,
            val title: String?
        ) :Parcelable{
            /**
             * Gives ratingOverview, or an empty string when it is null, so callers can bind it to
             * text without a null check. It is a computed getter, so it always reflects the
             * current property and adds nothing to the parcel.
             */
            val labelStatus
                get() = ratingOverview ?: ""
            /**
             * Reads description, the EpsGrowth flag and body, the graph list, the rating flag and
             * double, ratingOverview, the RevenueGrowth flag and body, and title. This matches
             * writeToParcel field for field.
             */
            private constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else EpsGrowth.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // The list size is read from the parcel, so the read depends on the count
                    // written by writeToParcel. ArrayList throws IllegalArgumentException for a
                    // negative initial capacity.
                    val size = parcel.readInt()
                    val list = ArrayList<GraphData?>(size)
                    // Each element carries its own presence flag, so a null entry comes back as
                    // null at the same index. For example, a list [A, null] is read as count 2,
                    // then flag 1 with A's five fields, then flag 0.
                    repeat(size) {
                        list.add(if (parcel.readInt() == 0) null else GraphData.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RevenueGrowth.CREATOR.createFromParcel(parcel),
                parcel.readString()
            ) {
            }

            /**
             * Writes in constructor order. Strings use writeString directly because Parcel records
             * a null string itself. Doubles and nested objects need the explicit 0/1 flag because
             * writeDouble and the inline child writes have no null form.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(description)
                if (epsGrowth == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    epsGrowth.writeToParcel(parcel, flags)
                }
                if (graphData == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The count comes before the elements so the reader knows how many element
                    // flags follow. An empty list writes flag 1 and count 0 and comes back as an
                    // empty list, not as null.
                    parcel.writeInt(graphData.size)
                    graphData.forEach {
                        // A null element costs one int. A present element costs one int plus the
                        // five GraphData values and their own flags.
                        if (it == null) parcel.writeInt(0) else {
                            parcel.writeInt(1)
                            it.writeToParcel(parcel, flags)
                        }
                    }
                }
                if (rating == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(rating)
                }
                parcel.writeString(ratingOverview)
                if (revenueGrowth == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    revenueGrowth.writeToParcel(parcel, flags)
                }
                parcel.writeString(title)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Growth> {
                override fun createFromParcel(parcel: Parcel): Growth = Growth(parcel)

                override fun newArray(size: Int): Array<Growth?> = arrayOfNulls(size)
            }

            /**
             * Earnings sub-score: a description and an optional score, parcelled as the string
             * followed by a flagged double.
             */
            data class EpsGrowth(
                val description: String?,
                val score: Double?
            ) :Parcelable{
                private constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(description)
                    if (score == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(score)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<EpsGrowth> {
                    override fun createFromParcel(parcel: Parcel): EpsGrowth = EpsGrowth(parcel)

                    override fun newArray(size: Int): Array<EpsGrowth?> = arrayOfNulls(size)
                }

            }

            /**
             * One point of the growth graph, labelled by name, with eps and revenue values and
             * their historical averages. Inside Growth the name GraphData refers to this class and
             * not to the Quality or Valuation classes of the same name, so each section's list
             * holds its own point type.
             */
            data class GraphData(
                val eps: Double?,
                val epsHistoricalAvg: Double?,
                val name: String?,
                val revHistoricalAvg: Double?,
                val revenue: Double?
            ) :Parcelable{
                /**
                 * The parcel order is eps, epsHistoricalAvg, name, revHistoricalAvg, revenue,
                 * following the constructor rather than grouping the eps and revenue fields.
                 * writeToParcel uses the same order.
                 */
                private constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                ) {
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * This class declares describeContents before writeToParcel. The order of members
                 * in the class has no effect on the parcel layout; only the order of the write and
                 * read calls does.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (eps == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeDouble(eps)
                    }
                    if (epsHistoricalAvg == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeDouble(epsHistoricalAvg)
                    }
                    parcel.writeString(name)
                    if (revHistoricalAvg == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeDouble(revHistoricalAvg)
                    }
                    if (revenue == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeDouble(revenue)
                    }
                }

                companion object CREATOR : Parcelable.Creator<GraphData> {
                    override fun createFromParcel(parcel: Parcel): GraphData = GraphData(parcel)

                    override fun newArray(size: Int): Array<GraphData?> = Array(size) {
                        null
                    }
                }
            }

            /**
             * Revenue sub-score with the same layout as EpsGrowth: the description string, then a
             * flag and the score.
             */
            data class RevenueGrowth(
                val description: String?,
                val score: Double?
            ) :Parcelable{
                private constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(description)
                    if (score == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(score)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<RevenueGrowth> {
                    override fun createFromParcel(parcel: Parcel): RevenueGrowth = RevenueGrowth(parcel)

                    override fun newArray(size: Int): Array<RevenueGrowth?> = Array(size) {
                        null
                    }
                }

            }
        }

        /**
         * Momentum section: a list of momentum items that may contain nulls, plus a rating,
         * overview text and a title. It has no description field, so its parcel begins with the
         * list flag.
         */
        data class Momentum(
            val `data`: List<MomentumItem?>?,
            val rating: Double?,
            val ratingOverview: String?,
            val title: String?
        ):Parcelable {
            /**
             * Applies the same null-to-empty fallback to ratingOverview as Growth.labelStatus.
             */
            val labelStatus
                get() = ratingOverview ?: ""
            /**
             * Reads the item list first, as a flag, a count and then a flag before each item. The
             * rating flag and double, ratingOverview and title follow.
             */
            private constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<MomentumItem?>(size)
                    repeat(size) {
                        list.add(if (parcel.readInt() == 0) null else MomentumItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            /**
             * Mirrors the constructor: list flag, count, then a flag and body for each item,
             * followed by rating, ratingOverview and title.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (data == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Writing the size before the items lets the constructor pre-size its
                    // ArrayList and know when to stop reading item flags.
                    parcel.writeInt(data.size)
                    data.forEach {
                        if (it == null) parcel.writeInt(0) else {
                            parcel.writeInt(1)
                            it.writeToParcel(parcel, flags)
                        }
                    }
                }
                if (rating == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(rating)
                }
                parcel.writeString(ratingOverview)
                parcel.writeString(title)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Momentum> {
                override fun createFromParcel(parcel: Parcel): Momentum = Momentum(parcel)

                override fun newArray(size: Int): Array<Momentum?> = arrayOfNulls(size)
            }

            /**
             * One momentum indicator with a description, a numeric lastUpdated value, a result
             * string and a title. lastUpdated is its only field that needs a presence flag.
             */
            data class MomentumItem(
                val description: String?,
                val lastUpdated: Double?,
                val result: String?,
                val title: String?
            ) :Parcelable{
                private constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString()
                ) {
                }

                // Printed under the name "Data"
                override fun toString(): String =
                    "Data(description=$description, lastUpdated=$lastUpdated, result=$result, title=$title)"

                /**
                 * Writes description, the flag and lastUpdated, result, then title. The custom
                 * toString above plays no part in parcelling or in data-class equality.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(description)
                    if (lastUpdated == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(lastUpdated)
                    }
                    parcel.writeString(result)
                    parcel.writeString(title)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<MomentumItem> {
                    override fun createFromParcel(parcel: Parcel): MomentumItem = MomentumItem(parcel)

                    override fun newArray(size: Int): Array<MomentumItem?> = Array(size) {
                        null
                    }
                }

            }
        }

        /**
         * Overview section: analyst split entries, an optional banking-sector marker, a
         * recommendation count and a Recommendation. The analysis list holds non-null entries,
         * which shapes both its parcel layout and formattedAnalystReview.
         */
        data class Overview(
            val analysis: List<Analysi>?,
            val isBankingSector: Boolean?,
            val noOfRecommendations: Int?,
            val recommendation: Recommendation?
        ) :Parcelable{
            /**
             * Builds a comma-separated summary from analysis, keeping only entries whose value is
             * non-null and above zero. The first flag puts ", " only between kept entries, so a
             * skipped leading entry leaves no stray comma. For example, [("Buy", 60.0), ("Hold",
             * 0.0), ("Sell", 40.0)] gives "60.0% analysts Buy, 40.0% analysts Sell", because a
             * Double is appended with its decimal part. A null name is appended as the text null.
             * A null or empty list, or one without positive values, yields an empty string.
             */
            val formattedAnalystReview
                get() = StringBuilder().apply {
                    var first = true
                    analysis?.forEach {
                        // it.value can be compared as a Double here because Analysi.value is a val
                        // and has just been checked against null.
                        if (it.value != null && it.value > 0) {
                            if (!first) append(", ")
                            append(it.value).append("% analysts ").append(it.name)
                            first = false
                        }
                    }
                }.toString()
            /**
             * Reads the analysis list as a flag and a count followed by bare Analysi bodies with
             * no element flags. The banking flag and value, the count flag and value, and the
             * Recommendation flag and body come next.
             */
            private constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<Analysi>(size)
                    repeat(size) {
                        // No element flag is read here, because writeToParcel writes none for this
                        // non-null element type. Making the element type nullable would need flags
                        // added on both sides together.
                        list.add(Analysi.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readInt()!=0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else Recommendation.CREATOR.createFromParcel(parcel)
            ) {
            }

            /**
             * Writes in the order the private constructor reads. The Boolean goes out as two ints
             * and the Int as a flag plus its value, so both sides must change together if either
             * encoding changes.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (analysis == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Writes the count and then each Analysi body back to back. A null list writes
                    // only the 0 flag, and an empty list writes 1 and 0.
                    parcel.writeInt(analysis.size)
                    analysis.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
                if (isBankingSector == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (isBankingSector) 1 else 0)
                }
                if (noOfRecommendations == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(noOfRecommendations)
                }
                if (recommendation == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    recommendation.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Overview> {
                override fun createFromParcel(parcel: Parcel): Overview = Overview(parcel)

                override fun newArray(size: Int): Array<Overview?> = arrayOfNulls(size)
            }

            /**
             * One analyst split entry: a name and an optional value. formattedAnalystReview prints
             * the value followed by a percent sign and the name.
             */
            data class Analysi(
                val name: String?,
                val value: Double?
            ) :Parcelable{
                private constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(name)
                    if (value == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(value)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Analysi> {
                    override fun createFromParcel(parcel: Parcel): Analysi = Analysi(parcel)

                    override fun newArray(size: Int): Array<Analysi?> = arrayOfNulls(size)
                }

            }

            /**
             * Recommendation text and status. The SerializedName annotations tell Gson to fill the
             * camel-case properties from the snake_case JSON keys full_description and
             * short_description, while status maps by its own name. The annotations have no effect
             * on parcelling.
             */
            data class Recommendation(
                @SerializedName("full_description") val fullDescription: String?,
                @SerializedName("short_description") val shortDescription: String?,
                val status: String?
            ):Parcelable {
                /**
                 * All three fields are strings, so no presence flags are needed. readString
                 * returns null where writeString was given null.
                 */
                private constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(fullDescription)
                    parcel.writeString(shortDescription)
                    parcel.writeString(status)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Recommendation> {
                    override fun createFromParcel(parcel: Parcel): Recommendation = Recommendation(parcel)

                    override fun newArray(size: Int): Array<Recommendation?> = arrayOfNulls(size)

                }

            }
        }

        /**
         * Quality section: a description, a list of non-null graph points, npaRatio, roe and
         * shareHoldingChange sub-objects, a rating, overview text and a title.
         */
        data class Quality(
            val description: String?,
            val graphData: List<GraphData>?,
            val npaRatio: NpaRatio?,
            val rating: Double?,
            val ratingOverview: String?,
            val roe: Roe?,
            val shareHoldingChange: ShareHoldingChange?,
            val title: String?
        ):Parcelable {
            val labelStatus
                get() = ratingOverview ?: ""
            /**
             * Reads description, the graph list as a flag, a count and bare GraphData bodies, then
             * the npaRatio flag and body, the rating flag and double, ratingOverview, the roe and
             * shareHoldingChange flags and bodies, and title.
             */
            private constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<GraphData>(size)
                    repeat(size) {
                        // GraphData here resolves to Quality.GraphData. Elements are read without
                        // flags to match the flagless element writes in writeToParcel.
                        list.add(GraphData.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else NpaRatio.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Roe.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ShareHoldingChange.CREATOR.createFromParcel(parcel),
                parcel.readString()
            ) {
            }

            /**
             * Unlike Growth and Valuation, this writes the graph elements without a per-element
             * flag because the list type forbids nulls, and the constructor relies on that layout.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(description)
                if (graphData == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(graphData.size)
                    graphData.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
                if (npaRatio == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    npaRatio.writeToParcel(parcel, flags)
                }
                if (rating == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(rating)
                }
                parcel.writeString(ratingOverview)
                if (roe == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    roe.writeToParcel(parcel, flags)
                }
                if (shareHoldingChange == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    shareHoldingChange.writeToParcel(parcel, flags)
                }
                parcel.writeString(title)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Quality> {
                override fun createFromParcel(parcel: Parcel): Quality = Quality(parcel)

                override fun newArray(size: Int): Array<Quality?> = arrayOfNulls(size)

            }

            /**
             * One point of the quality graph: a name followed by six optional doubles, each
             * parcelled as a flag and then the value, in constructor order.
             */
            data class GraphData(
                val name: String?,
                val npaHistoricalAvg: Double?,
                val npaRatio: Double?,
                val roce: Double?,
                val roceHistoricalAvg: Double?,
                val roe: Double?,
                val roeHistoricalAvg: Double?
            ):Parcelable {
                /**
                 * Reads name and then six flag-and-double pairs. When all six values are null, the
                 * body is just the name string plus six 0 ints.
                 */
                private constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(name)
                    if (npaHistoricalAvg == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(npaHistoricalAvg)
                    }
                    if (npaRatio == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(npaRatio)
                    }
                    if (roce == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(roce)
                    }
                    if (roceHistoricalAvg == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(roceHistoricalAvg)
                    }
                    if (roe == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(roe)
                    }
                    if (roeHistoricalAvg == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(roeHistoricalAvg)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<GraphData> {
                    override fun createFromParcel(parcel: Parcel): GraphData = GraphData(parcel)

                    override fun newArray(size: Int): Array<GraphData?> = Array(size) {
                        null
                    }
                }
            }

            /**
             * Sub-score with a description, an optional lastUpdated and an optional score. Roe,
             * DividendYield, PbRatio and PeRatio use the same three fields in the same parcel
             * order.
             */
            data class NpaRatio(
                val description: String?,
                val lastUpdated: Double?,
                val score: Double?
            ) :Parcelable{
                /**
                 * Reads the description string, then a flag and double for lastUpdated, then a
                 * flag and double for score.
                 */
                private constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(description)
                    if (lastUpdated == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(lastUpdated)
                    }
                    if (score == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(score)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<NpaRatio> {
                    override fun createFromParcel(parcel: Parcel): NpaRatio = NpaRatio(parcel)

                    override fun newArray(size: Int): Array<NpaRatio?> = Array(size) {
                        null
                    }
                }

            }

            /**
             * Same layout as NpaRatio: the description, then a flagged lastUpdated, then a flagged
             * score.
             */
            data class Roe(
                val description: String?,
                val lastUpdated: Double?,
                val score: Double?
            ) :Parcelable{
                private constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(description)
                    if (lastUpdated == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(lastUpdated)
                    }
                    if (score == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(score)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Roe> {
                    override fun createFromParcel(parcel: Parcel): Roe = Roe(parcel)

                    override fun newArray(size: Int): Array<Roe?> = Array(size) {
                        null
                    }
                }

            }

            /**
             * Shareholding sub-score: a description followed by five optional doubles for
             * institutional, institutionalChange, promoter, promoterChange and promoterPledge.
             * Each double is parcelled as a flag and a value in constructor order.
             */
            data class ShareHoldingChange(
                val description: String?,
                val institutional: Double?,
                val institutionalChange: Double?,
                val promoter: Double?,
                val promoterChange: Double?,
                val promoterPledge: Double?
            ):Parcelable {
                private constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                ) {
                }

                /**
                 * Writes the description, then five flag-and-value pairs in the same order the
                 * constructor reads them. A flag of 0 is followed directly by the next field's
                 * flag.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(description)
                    if (institutional == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(institutional)
                    }
                    if (institutionalChange == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(institutionalChange)
                    }
                    if (promoter == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(promoter)
                    }
                    if (promoterChange == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(promoterChange)
                    }
                    if (promoterPledge == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(promoterPledge)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<ShareHoldingChange> {
                    override fun createFromParcel(parcel: Parcel): ShareHoldingChange = ShareHoldingChange(parcel)

                    override fun newArray(size: Int): Array<ShareHoldingChange?> = Array(size) {
                        null
                    }
                }

            }
        }

        /**
         * Valuation section: a description, a dividend yield, a list of graph points that may
         * contain nulls, pbRatio and peRatio sub-scores, a rating, overview text and a title.
         */
        data class Valuation(
            val description: String?,
            val dividendYield: DividendYield?,
            val graphData: List<GraphData?>?,
            val pbRatio: PbRatio?,
            val peRatio: PeRatio?,
            val rating: Double?,
            val ratingOverview: String?,
            val title: String?
        ) :Parcelable{
            /**
             * Applies the same null-to-empty fallback to ratingOverview as the other sections'
             * labelStatus.
             */
            val labelStatus
                get() = ratingOverview ?: ""
            /**
             * Built the same way as labelStatus: ratingOverview, or an empty string when it is
             * null.
             */
            val labelStatusShort
                get() = ratingOverview ?: ""
            /**
             * Reads description, the dividendYield flag and body, the graph list with a flag per
             * element, the pbRatio and peRatio flags and bodies, the rating flag and double,
             * ratingOverview, and title.
             */
            private constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else DividendYield.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<GraphData?>(size)
                    repeat(size) {
                        // GraphData here resolves to Valuation.GraphData. An element flag of 0
                        // marks a null entry, matching the element writes in writeToParcel.
                        list.add(if (parcel.readInt() == 0) null else GraphData.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else PbRatio.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PeRatio.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            /**
             * Writes the same sequence the constructor reads. The graph list follows the Growth
             * pattern: flag, count, then a flag before each element.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(description)
                if (dividendYield == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    dividendYield.writeToParcel(parcel, flags)
                }
                if (graphData == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(graphData.size)
                    graphData.forEach {
                        if (it == null) parcel.writeInt(0) else {
                            parcel.writeInt(1)
                            it.writeToParcel(parcel, flags)
                        }
                    }
                }
                if (pbRatio == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    pbRatio.writeToParcel(parcel, flags)
                }
                if (peRatio == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    peRatio.writeToParcel(parcel, flags)
                }
                if (rating == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(rating)
                }
                parcel.writeString(ratingOverview)
                parcel.writeString(title)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Valuation> {
                override fun createFromParcel(parcel: Parcel): Valuation = Valuation(parcel)

                override fun newArray(size: Int): Array<Valuation?> = arrayOfNulls(size)
            }

            /**
             * Same three-field layout and parcel order as NpaRatio.
             */
            data class DividendYield(
                val description: String?,
                val lastUpdated: Double?,
                val score: Double?
            ) :Parcelable{
                private constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(description)
                    if (lastUpdated == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(lastUpdated)
                    }
                    if (score == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(score)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<DividendYield> {
                    override fun createFromParcel(parcel: Parcel): DividendYield = DividendYield(parcel)

                    override fun newArray(size: Int): Array<DividendYield?> = Array(size) {
                        null
                    }
                }
            }

            /**
             * One valuation graph point with historicalAvg, name and value, parcelled as a flagged
             * double, a string, then a flagged double.
             */
            data class GraphData(
                val historicalAvg: Double?,
                val name: String?,
                val value: Double?
            ) :Parcelable{
                private constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (historicalAvg == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(historicalAvg)
                    }
                    parcel.writeString(name)
                    if (value == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(value)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<GraphData> {
                    override fun createFromParcel(parcel: Parcel): GraphData = GraphData(parcel)

                    override fun newArray(size: Int): Array<GraphData?> = Array(size) {
                        null
                    }
                }
            }

            /**
             * Same three-field layout and parcel order as NpaRatio.
             */
            data class PbRatio(
                val description: String?,
                val lastUpdated: Double?,
                val score: Double?
            ) :Parcelable{
                private constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(description)
                    if (lastUpdated == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(lastUpdated)
                    }
                    if (score == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(score)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<PbRatio> {
                    override fun createFromParcel(parcel: Parcel): PbRatio = PbRatio(parcel)

                    override fun newArray(size: Int): Array<PbRatio?> = Array(size) {
                        null
                    }
                }

            }

            /**
             * Same three-field layout and parcel order as NpaRatio.
             */
            data class PeRatio(
                val description: String?,
                val lastUpdated: Double?,
                val score: Double?
            ) :Parcelable{
                private constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(description)
                    if (lastUpdated == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(lastUpdated)
                    }
                    if (score == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(score)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<PeRatio> {
                    override fun createFromParcel(parcel: Parcel): PeRatio = PeRatio(parcel)

                    override fun newArray(size: Int): Array<PeRatio?> = Array(size) {
                        null
                    }
                }

            }
        }
    }
}
