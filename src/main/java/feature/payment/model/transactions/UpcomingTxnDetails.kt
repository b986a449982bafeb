/*
 * Holds an upcoming transaction's button text, instalment number and transaction id, read from
 * JSON by Gson. The three fields are parceled as strings in constructor order, and
 * createFromParcel must read them in that order.
 */
package feature.payment.model.transactions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpcomingTxnDetails(
    @SerializedName("button_text")
    val buttonText: String? = null,
    @SerializedName("instalment_no")
    val installmentNo: String? = null,
    @SerializedName("txn_id")
    val txnId: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(buttonText)
        out.writeString(installmentNo)
        out.writeString(txnId)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UpcomingTxnDetails> {
        override fun newArray(size: Int) = arrayOfNulls<UpcomingTxnDetails?>(size)

        /**
         * A null written by writeString comes back as null here.
         */
        override fun createFromParcel(parcel: Parcel) =
            UpcomingTxnDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpcomingTxnDetails> = Creator()
    }
}
