package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The returns part of a tech-star reward (RewardTechStar.returns).
 * Its containers write it inline after their own presence flag and read it back through CREATOR;
 * no field of it is read yet, so it carries none.
 */
class TechStarReturns : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TechStarReturns> {
        override fun createFromParcel(parcel: Parcel): TechStarReturns {
            return TechStarReturns()
        }

        override fun newArray(size: Int): Array<TechStarReturns?> {
            return arrayOfNulls(size)
        }
    }
}
