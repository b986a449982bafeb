/*
 * Parcelable model whose fields are all nullable. writeToParcel writes the fields in constructor
 * order, and createFromParcel reads them back in exactly the same order, so the two must always be
 * changed together. CREATOR exposes Creator through the static field that Android's Parcel looks
 * up.
 */
package feature.aif.model.aif

import android.os.Parcel
import android.os.Parcelable

data class Aif(
    val amcName: String?,
    val appreciation: Double?,
    val appreciationAmount: Double?,
    val brokerCodeDisplay: String?,
    val category: String?,
    val currentValueNetFee: Double?,
    val folioId: String?,
    val id: Int?,
    val investedAmount: Double?,
    val investmentDate: String?,
    val investmentDateObj: String?,
    val lastEvalutionDate: String?,
    val name: String?,
    val remarks: String?,
    val userId: Int?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null directly, so string fields need no presence flag.
        parcel.writeString(amcName)
        // Parcel has no nullable double, so a flag int comes first: appreciation = 2.5 writes 1
        // then 2.5, while null writes only 0.
        if (appreciation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(appreciation)
        }
        if (appreciationAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(appreciationAmount)
        }
        parcel.writeString(brokerCodeDisplay)
        parcel.writeString(category)
        if (currentValueNetFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(currentValueNetFee)
        }
        parcel.writeString(folioId)
        // id and userId follow the same flag scheme, with an int payload instead of a double.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (investedAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(investedAmount)
        }
        parcel.writeString(investmentDate)
        parcel.writeString(investmentDateObj)
        parcel.writeString(lastEvalutionDate)
        parcel.writeString(name)
        parcel.writeString(remarks)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Aif> {
        override fun createFromParcel(parcel: Parcel): Aif {
            // Arguments are positional in constructor order. Each flag is read before its value,
            // and one read out of order would misalign every field after it.
            return Aif(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Aif?> {
            // The framework fills the returned all-null array itself.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Aif> = Creator()
    }
}
