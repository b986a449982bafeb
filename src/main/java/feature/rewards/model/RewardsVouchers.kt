package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The voucher catalogue of the rewards dashboard's meta data (ApiMetaData.catalogue).
 * Its containers write it inline after their own presence flag and read it back through CREATOR;
 * no field of it is read yet, so it carries none.
 */
class RewardsVouchers : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardsVouchers> {
        override fun createFromParcel(parcel: Parcel): RewardsVouchers {
            return RewardsVouchers()
        }

        override fun newArray(size: Int): Array<RewardsVouchers?> {
            return arrayOfNulls(size)
        }
    }
}
