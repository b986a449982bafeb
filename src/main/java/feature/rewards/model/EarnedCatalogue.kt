package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One earned-rewards event of the rewards dashboard's meta data (ApiMetaData.events).
 * Its containers write it inline after their own presence flag and read it back through CREATOR;
 * no field of it is read yet, so it carries none.
 */
class EarnedCatalogue : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EarnedCatalogue> {
        override fun createFromParcel(parcel: Parcel): EarnedCatalogue {
            return EarnedCatalogue()
        }

        override fun newArray(size: Int): Array<EarnedCatalogue?> {
            return arrayOfNulls(size)
        }
    }
}
