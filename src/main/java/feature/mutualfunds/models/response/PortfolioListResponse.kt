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
) {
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
