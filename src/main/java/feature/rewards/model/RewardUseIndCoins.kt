package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One way to use the earned coins, listed under ApiMetaData.crypto.
 * Its containers write it inline after their own presence flag and read it back through CREATOR;
 * no field of it is read yet, so it carries none.
 */
class RewardUseIndCoins : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardUseIndCoins> {
        override fun createFromParcel(parcel: Parcel): RewardUseIndCoins {
            return RewardUseIndCoins()
        }

        override fun newArray(size: Int): Array<RewardUseIndCoins?> {
            return arrayOfNulls(size)
        }
    }
}
