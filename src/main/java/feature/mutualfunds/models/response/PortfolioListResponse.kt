/*
 * Models the portfolio list reply: both data and funds carry Fund entries, and overallSummary
 * holds the totals. Fund implements Parcelable by hand and writes only its first seven fields. The
 * constructor taking a Parcel reads those back, and every later field returns as its default, so
 * after a round trip userPortfolioSummaryId is 0 and the rest are null. Code that needs those
 * fields after passing a Fund through an Intent or Bundle will not find them.
 */
package feature.mutualfunds.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The user's mutual-fund holdings, one entry per folio (listPortfolio). Fund is parcelled field by
 * field (GardaToResponse writes and reads its funds with Fund's own creator).
 */
data class PortfolioListResponse(
    @SerializedName("data")
    val `data`: List<Fund>?,
    @SerializedName("overallSummary")
    val overallSummary: OverallSummary? = null,
    @SerializedName("funds")
    val funds: List<Fund>? = null,
) {
    /**
     * Totals of one portfolio; startDate is "yyyy-MM-dd" text.
     */
    data class OverallSummary(
        @SerializedName("startDate") val startDate: String? = null,
        @SerializedName("currentValue") val currentValue: Double? = null,
        @SerializedName("overallXirr") val overallXirr: Double? = null,
        @SerializedName("investedAmount") val investedAmount: Double? = null,
        @SerializedName("currentGain") val currentGain: Double? = null,
        @SerializedName("gainPercentage") val gainPercentage: Double? = null,
    )

    /**
     * Only the one-year return is mapped; it stays null when absent.
     */
    data class Returns(@SerializedName("oneYear") val oneYear: Double? = null)

    /**
     * The fund id is nullable. The property keeps the name fundIdId while the JSON key is fundId.
     */
    data class InvestNow(@SerializedName("fundId") val fundIdId: Int? = null)

    /**
     * The first seven parameters have no defaults, which lets the Parcel constructor pass just
     * those seven and leave the rest to their defaults.
     */
    data class Fund(
        @SerializedName("name")
        val name: String?,
        @SerializedName("rating")
        val rating: Double?,
        @SerializedName("currentValue")
        val currentValue: Double?,
        @SerializedName("currentGain")
        val currentGain: Double?,
        @SerializedName("gainPercentage")
        val gainPercentage: Double?,
        @SerializedName("investedAmount")
        val investedAmount: Double?,
        @SerializedName("folioId")
        val folioId: String?,
        // Read by the portfolio sheet only; not parcelled.
        @SerializedName("userPortfolioSummaryId") val userPortfolioSummaryId: Int = 0,
        @SerializedName("advisor") val advisor: String? = null,
        @SerializedName("fundType") val fundType: String? = null,
        @SerializedName("planType") val planType: String? = null,
        @SerializedName("risk") val risk: String? = null,
        @SerializedName("category") val category: String? = null,
        @SerializedName("startDate") val startDate: String? = null,
        @SerializedName("returns") val returns: Returns? = null,
        @SerializedName("flag") val flag: String? = null,
        @SerializedName("investNow") val investNow: InvestNow? = null,
        @SerializedName("switchActionRequired") val switchActionRequired: Boolean? = null,
    ) : Parcelable {

        // Read in the order writeToParcel writes: name, rating, current value, gain, gain %,
        // invested amount, folio id.
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readString(),
        )

        // writeValue stores each Double with a type tag, so null survives: a null rating writes a
        // null tag and reads back null, and 4.0 reads back 4.0.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeValue(rating)
            parcel.writeValue(currentValue)
            parcel.writeValue(currentGain)
            parcel.writeValue(gainPercentage)
            parcel.writeValue(investedAmount)
            // folioId is the last value written. Any field added to the parcel must be written
            // here and read in the constructor at the same position.
            parcel.writeString(folioId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Fund> {
            /**
             * Delegates to the Parcel constructor, so the reading order lives in one place.
             */
            override fun createFromParcel(parcel: Parcel): Fund = Fund(parcel)

            override fun newArray(size: Int): Array<Fund?> = arrayOfNulls(size)
        }
    }
}
