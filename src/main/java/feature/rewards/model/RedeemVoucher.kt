package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One voucher option a reward can be redeemed for (RedeemVoucherInfo.voucherOptions).
 * Its containers write it inline after their own presence flag and read it back through CREATOR;
 * no field of it is read yet, so it carries none.
 */
class RedeemVoucher : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RedeemVoucher> {
        override fun createFromParcel(parcel: Parcel): RedeemVoucher {
            return RedeemVoucher()
        }

        override fun newArray(size: Int): Array<RedeemVoucher?> {
            return arrayOfNulls(size)
        }
    }
}
