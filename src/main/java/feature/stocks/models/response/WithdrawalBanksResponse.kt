/*
 * Holds the withdrawal bank list and withdrawal options that Gson maps from JSON, and flattens
 * them into an Android Parcel so they can pass between components. Each writeToParcel writes
 * fields in a fixed order, and the matching Creator reads them back in exactly that order, so the
 * two must change together. Nested BanksData entries are written inline through their own
 * writeToParcel and rebuilt through BanksData.CREATOR, while the call-to-action details go through
 * the Parcel's generic parcelable mechanism.
 */
package feature.stocks.models.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.raltanex.common.model.ParcelableCtaDetails
import com.google.gson.annotations.SerializedName

@Keep
data class WithdrawalBanksResponse(
    @SerializedName("banks")
    val banks: List<BanksData>?,
    @SerializedName("redeem_amount")
    val redeemAmount: Float?,
    @SerializedName("add_another_bank")
    val addAnotherBank: Boolean?,
    @SerializedName("withdrawal_amount")
    val showWithdrawalAmount: Boolean?,
    @SerializedName("otpflow")
    val otpFlow: Boolean?,
    @SerializedName("cta")
    val cta: ParcelableCtaDetails?,
    val symbol: String?
       ) : Parcelable {
    @Keep
    data class BanksData(
        @SerializedName("bank_id")
        val bankId: Int?,
        @SerializedName("account_no")
        val accountNo: String?,
        val ifsc: String?,
        @SerializedName("bank_name")
        val bankName: String?,
        @SerializedName("bank_logo")
        val bankLogo: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A nullable value is preceded by a presence flag (0 = null, 1 = present)
            if (bankId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The value follows its flag directly, so a bankId of 7 is written as 1 then 7.
                parcel.writeInt(bankId)
            }
            parcel.writeString(accountNo)
            parcel.writeString(ifsc)
            parcel.writeString(bankName)
            parcel.writeString(bankLogo)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<BanksData> {
            override fun createFromParcel(parcel: Parcel): BanksData {
                // Arguments are read in the same order writeToParcel wrote them; swapping two
                // strings here would silently swap account number and IFSC.
                return BanksData(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BanksData?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Android looks for it when
             * unparcelling.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<BanksData> = Creator()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (banks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count is written before the elements, so an empty list becomes flag 1 with count
            // 0 and stays distinct from null.
            parcel.writeInt(banks.size)
            for (bank in banks) {
                // Entries are written inline with no class marker, so the reader must rebuild them
                // with BanksData.CREATOR rather than readParcelable.
                bank.writeToParcel(parcel, flags)
            }
        }
        if (redeemAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(redeemAmount)
        }
        if (addAnotherBank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints: false becomes 1 then 0, and null is a single 0.
            parcel.writeInt(if (addAnotherBank) 1 else 0)
        }
        if (showWithdrawalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showWithdrawalAmount) 1 else 0)
        }
        if (otpFlow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (otpFlow) 1 else 0)
        }
        // writeParcelable records the class name as well, so a null cta is handled without a
        // separate flag.
        parcel.writeParcelable(cta, flags)
        parcel.writeString(symbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WithdrawalBanksResponse> {
        override fun createFromParcel(parcel: Parcel): WithdrawalBanksResponse {
            val banks: ArrayList<BanksData>?
            if (parcel.readInt() == 0) {
                banks = null
            } else {
                val size = parcel.readInt()
                // The initial capacity comes from the stored count, so it is allocated once.
                banks = ArrayList(size)
                for (i in 0 until size) {
                    banks.add(BanksData.CREATOR.createFromParcel(parcel))
                }
            }
            val redeemAmount = if (parcel.readInt() == 0) null else parcel.readFloat()
            val addAnotherBank = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val showWithdrawalAmount = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val otpFlow = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The class loader lets the Parcel resolve the ParcelableCtaDetails class named in the
            // stream.
            val cta = parcel.readParcelable<ParcelableCtaDetails>(WithdrawalBanksResponse::class.java.classLoader)
            val symbol = parcel.readString()
            return WithdrawalBanksResponse(banks, redeemAmount, addAnotherBank, showWithdrawalAmount, otpFlow, cta, symbol)
        }

        override fun newArray(size: Int): Array<WithdrawalBanksResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawalBanksResponse> = Creator()
    }
}
