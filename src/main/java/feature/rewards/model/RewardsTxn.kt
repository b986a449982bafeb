package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One rewards transaction, earned or redeemed (ApiMetaData.txn and the transactions list).
 * Its containers write it inline after their own presence flag and read it back through CREATOR;
 * no field of it is read yet, so it carries none.
 */
class RewardsTxn : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardsTxn> {
        override fun createFromParcel(parcel: Parcel): RewardsTxn {
            return RewardsTxn()
        }

        override fun newArray(size: Int): Array<RewardsTxn?> {
            return arrayOfNulls(size)
        }
    }
}
