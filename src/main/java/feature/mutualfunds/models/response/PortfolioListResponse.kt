package feature.mutualfunds.models.response

import android.os.Parcel
import android.os.Parcelable
import rg.b_2

/**
 * The user's mutual-fund holdings, one entry per folio (listPortfolio). Fund is parcelled field by
 * field (GardaToResponse writes and reads its funds with Fund's own creator).
 */
data class PortfolioListResponse(
    @b_2("data")
    val `data`: List<Fund>?,
    @b_2("overallSummary")
    val overallSummary: OverallSummary? = null,
    @b_2("funds")
    val funds: List<Fund>? = null,
) {
    /**
     * Totals of one portfolio; startDate is "yyyy-MM-dd" text.
     */
    data class OverallSummary(
        @b_2("startDate") val startDate: String? = null,
        @b_2("currentValue") val currentValue: Double? = null,
        @b_2("overallXirr") val overallXirr: Double? = null,
        @b_2("investedAmount") val investedAmount: Double? = null,
        @b_2("currentGain") val currentGain: Double? = null,
        @b_2("gainPercentage") val gainPercentage: Double? = null,
    )

    data class Returns(@b_2("oneYear") val oneYear: Double? = null)

    data class InvestNow(@b_2("fundId") val fundIdId: Int? = null)

    data class Fund(
        @b_2("name")
        val name: String?,
        @b_2("rating")
        val rating: Double?,
        @b_2("currentValue")
        val currentValue: Double?,
        @b_2("currentGain")
        val currentGain: Double?,
        @b_2("gainPercentage")
        val gainPercentage: Double?,
        @b_2("investedAmount")
        val investedAmount: Double?,
        @b_2("folioId")
        val folioId: String?,
        // Read by the portfolio sheet only; not parcelled.
        @b_2("userPortfolioSummaryId") val userPortfolioSummaryId: Int = 0,
        @b_2("advisor") val advisor: String? = null,
        @b_2("fundType") val fundType: String? = null,
        @b_2("planType") val planType: String? = null,
        @b_2("risk") val risk: String? = null,
        @b_2("category") val category: String? = null,
        @b_2("startDate") val startDate: String? = null,
        @b_2("returns") val returns: Returns? = null,
        @b_2("flag") val flag: String? = null,
        @b_2("investNow") val investNow: InvestNow? = null,
        @b_2("switchActionRequired") val switchActionRequired: Boolean? = null,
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

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeValue(rating)
            parcel.writeValue(currentValue)
            parcel.writeValue(currentGain)
            parcel.writeValue(gainPercentage)
            parcel.writeValue(investedAmount)
            parcel.writeString(folioId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Fund> {
            override fun createFromParcel(parcel: Parcel): Fund = Fund(parcel)

            override fun newArray(size: Int): Array<Fund?> = arrayOfNulls(size)
        }
    }
}
