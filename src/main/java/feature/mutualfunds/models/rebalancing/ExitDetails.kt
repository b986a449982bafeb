/*
 * Carries exit load and capital-gains tax figures and flattens them into a Parcel. No field is
 * nullable, so values are written with no presence flags. writeToParcel and createFromParcel must
 * keep the same order, with status as the only int among doubles.
 */
package feature.mutualfunds.models.rebalancing

import android.os.Parcel
import android.os.Parcelable

data class ExitDetails(
    val exitLoad: Double,
    val ltcgTax: Double,
    val ltcgTaxableAmount: Double,
    val status: Int,
    val stcgTax: Double,
    val stcgTaxableAmount: Double,
    val taxableAmount: Double,
    val totalTax: Double
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(exitLoad)
        parcel.writeDouble(ltcgTax)
        parcel.writeDouble(ltcgTaxableAmount)
        parcel.writeInt(status)
        parcel.writeDouble(stcgTax)
        parcel.writeDouble(stcgTaxableAmount)
        parcel.writeDouble(taxableAmount)
        parcel.writeDouble(totalTax)
    }

    companion object CREATOR : Parcelable.Creator<ExitDetails> {
        override fun createFromParcel(parcel: Parcel): ExitDetails {
            // Reads in declaration order, so replacing the readInt for status with a readDouble
            // would shift every later field.
            return ExitDetails(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ExitDetails?> {
            return arrayOfNulls(size)
        }
    }

}
