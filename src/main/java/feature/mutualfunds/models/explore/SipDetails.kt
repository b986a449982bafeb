package feature.mutualfunds.models.explore

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A fund's SIP rules: the allowed SIP days (sipDates, comma or pipe separated, e.g. "1,5,10") and
 * the instalment limits. Parcelled field by field; SwitchFundsResponse reads it with CREATOR.
 */
data class SipDetails(
    @SerializedName("sipDates")
    val sipDates: String?,
    @SerializedName("sipMinInstallmentAmount")
    val sipMinInstallmentAmount: Double?,
    @SerializedName("sipMaxInstallmentAmount")
    val sipMaxInstallmentAmount: Double?,
    @SerializedName("sipMultiplierAmount")
    val sipMultiplierAmount: Double?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sipDates)
        parcel.writeValue(sipMinInstallmentAmount)
        parcel.writeValue(sipMaxInstallmentAmount)
        parcel.writeValue(sipMultiplierAmount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SipDetails> {
        // Reads in the order writeToParcel writes.
        override fun createFromParcel(parcel: Parcel): SipDetails = SipDetails(
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
        )

        override fun newArray(size: Int): Array<SipDetails?> = arrayOfNulls(size)
    }
}
