/*
 * Holds the fields of a fixed-deposit interest request: amount, instrument name, transaction type,
 * tenure, payout frequency and a tax-saver flag, with Gson names given by SerializedName. It also
 * implements Parcelable so it can be passed between Android components. writeToParcel and
 * Creator.createFromParcel work as a pair, and each must handle the same six fields in the same
 * order.
 */
package fixeddeposit.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FdPurchaseInterestRequest(val amount: Int?,
                                     @SerializedName("instrument_name")
                                     val instrumentName: String?,
                                     @SerializedName("transaction_type")
                                     val transactionType: String?,
                                     val tenure: String?,
                                     @SerializedName("payout_frequency")
                                     val payoutFrequency: Int?=null,
                                     @SerializedName("is_tax_saver")
                                     val isTaxSaver: Boolean? = false): Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FdPurchaseInterestRequest> = Creator()
    }

    class Creator : Parcelable.Creator<FdPurchaseInterestRequest> {
        // Nullable values are preceded by a presence flag (0 = null)
        override fun createFromParcel(source: Parcel): FdPurchaseInterestRequest = FdPurchaseInterestRequest(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt() != 0
        )

        override fun newArray(size: Int): Array<FdPurchaseInterestRequest?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings need no presence flag because Parcel.writeString accepts null and readString returns
     * it.
     */
    override fun writeToParcel(parcelArray: Parcel, flags: Int) {
        if (amount == null) {
            parcelArray.writeInt(0)
        } else {
            parcelArray.writeInt(1)
            parcelArray.writeInt(amount)
        }
        parcelArray.writeString(instrumentName)
        parcelArray.writeString(transactionType)
        parcelArray.writeString(tenure)
        if (payoutFrequency == null) {
            parcelArray.writeInt(0)
        } else {
            parcelArray.writeInt(1)
            parcelArray.writeInt(payoutFrequency)
        }
        if (isTaxSaver == null) {
            parcelArray.writeInt(0)
        } else {
            parcelArray.writeInt(1)
            parcelArray.writeInt(if (isTaxSaver) 1 else 0)
        }
    }

}
