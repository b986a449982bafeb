/*
 * Holds one fixed deposit holding and lets Android move it between components as a Parcelable.
 * Gson fills it from JSON, and the SerializedName annotations map the snake_case keys of some
 * fields. The Parcel constructor must read the fields in exactly the order writeToParcel writes
 * them, so any field added, removed or reordered has to change in both places. Nullable numbers
 * carry a 0/1 presence flag, strings go straight through, fdOptions is written as flag, size and
 * items, and the two nested objects go through the typed-object helpers.
 */
package fixeddeposit.models.portfolio

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so each caller must handle null for any field,
 * including ones Gson leaves unset.
 */
data class FixedDeposit(
        val endDate: String?,
        val fdId: Int?,
        val fdType: String?,
        val finalValue: Double?,
        val finalValueAOD: Double?,
        val frequency: String?,
        val interest: Double?,
        val interestAOD: Double?,
        val organization: String?,
        val organizationType: String?,
        val principalAmount: Double?,
        val rateOfInterest: Double?,
        val remarks: String?,
        val startDate: String?,
        val tenureDays: Int?,
        val tenureMonths: Int?,
        val tenureYears: Int?,
        val userId: Int?,
        @SerializedName("organization_logo")
        val organizationLogo: String?,
        val payout: String?,
        val fdOrRd: String?,
        @SerializedName("fd_options")
        val fdOptions: List<FdOptions>?,
        @SerializedName("holding_status")
        val holdingStatus: HoldingStatus?,
        @SerializedName("holding_cta")
        val cta: FdHoldingCta?,
        @SerializedName("amount_title")
        val amountTitle: String?,
        @SerializedName("tenure_title")
        val tenureTitle: String?,
        @SerializedName("interest_rate_title")
        val interestRateTitle: String?,
        @SerializedName("amount_str")
        val amountStr: String?,
        @SerializedName("tenure_str")
        val tenureStr: String?,
        @SerializedName("interest_rate_str")
        val interestRateStr: String?
) : Parcelable {

    // Nullable values are preceded by a presence flag: 0 for null, 1 otherwise.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                // A flag of 0 means the list was null. An empty list is written with flag 1 and
                // size 0, so null and empty stay distinct after a round trip.
                null
            } else {
                // The size follows the flag, as in the writer. For example, two options are
                // written as 1, 2 and then the two option payloads back to back.
                val size = parcel.readInt()
                val list = ArrayList<FdOptions>(size)
                for (index in 0 until size) {
                    // Items carry no per-item null marker, so each one is read directly with the
                    // FdOptions creator, mirroring option.writeToParcel in the writer.
                    list.add(FdOptions.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readTypedObject(HoldingStatus.CREATOR),
            parcel.readTypedObject(FdHoldingCta.CREATOR),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * `with(parcel)` makes the parcel the receiver, so the bare write calls go to it and `this`
     * inside the block is the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(endDate)
        // For example, an fdId of 42 writes 1 and then 42, while null writes only 0, which tells
        // the reader to skip the second readInt.
        if (fdId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(fdId)
        }
        writeString(fdType)
        if (finalValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(finalValue)
        }
        if (finalValueAOD == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(finalValueAOD)
        }
        writeString(frequency)
        if (interest == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(interest)
        }
        if (interestAOD == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(interestAOD)
        }
        writeString(organization)
        writeString(organizationType)
        if (principalAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(principalAmount)
        }
        if (rateOfInterest == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(rateOfInterest)
        }
        writeString(remarks)
        writeString(startDate)
        if (tenureDays == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(tenureDays)
        }
        if (tenureMonths == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(tenureMonths)
        }
        if (tenureYears == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(tenureYears)
        }
        if (userId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(userId)
        }
        writeString(organizationLogo)
        writeString(payout)
        writeString(fdOrRd)
        // A null list writes just the flag. Otherwise the size precedes the items so the reader
        // knows how many to create.
        if (fdOptions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(fdOptions.size)
            // Here `this` is the parcel, so each option appends its own fields in place after the
            // size.
            for (option in fdOptions) {
                option.writeToParcel(this, flags)
            }
        }
        // writeTypedObject records its own null marker, so a null holdingStatus or cta comes back
        // as null, provided the reader uses readTypedObject with the matching creator.
        writeTypedObject(holdingStatus, flags)
        writeTypedObject(cta, flags)
        // writeString accepts null directly, so these display strings need no presence flag.
        writeString(amountTitle)
        writeString(tenureTitle)
        writeString(interestRateTitle)
        writeString(amountStr)
        writeString(tenureStr)
        writeString(interestRateStr)
    }

    /**
     * Returning 0 declares that the flattened data contains no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes the compiler emit a static field of that name, which is
     * where Parcelable consumers look for the creator.
     */
    companion object CREATOR : Parcelable.Creator<FixedDeposit> {
        override fun createFromParcel(parcel: Parcel): FixedDeposit {
            return FixedDeposit(parcel)
        }

        /**
         * The array starts with every slot null, ready for the caller to fill.
         */
        override fun newArray(size: Int): Array<FixedDeposit?> {
            return arrayOfNulls(size)
        }
    }
}
