package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The portfolio part of a tech-star reward (RewardTechStar.portfolio).
 * Its containers write it inline after their own presence flag and read it back through CREATOR;
 * no field of it is read yet, so it carries none.
 */
class TechStarPortfolio : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TechStarPortfolio> {
        override fun createFromParcel(parcel: Parcel): TechStarPortfolio {
            return TechStarPortfolio()
        }

        override fun newArray(size: Int): Array<TechStarPortfolio?> {
            return arrayOfNulls(size)
        }
    }
}
