/*
 * Carries a rewards card model (heading, image, call-to-action, stock logos, portfolio, returns),
 * filled from JSON by Gson and passed between Android components as a Parcelable. writeToParcel
 * writes each nested object behind a 1/0 presence flag, and createFromParcel must read the fields
 * back in exactly the same order.
 */
package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaResponse

data class RewardTechStar(
    val heading: String?,
    val imageUrl: ImgResponse?,
    val cta: CtaResponse?,
    @SerializedName("stock_logo")
    val stockLogo: List<ImgResponse>?,
    val portfolio: TechStarPortfolio?,
    val returns: TechStarReturns?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        if (imageUrl != null) {
            parcel.writeInt(1)
            imageUrl.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // cta goes through writeParcelable instead of a flag, so the parcel itself records whether
        // it is null and which class it is.
        parcel.writeParcelable(cta, flags)
        if (stockLogo != null) {
            parcel.writeInt(1)
            // The list is written as flag, count, elements: two logos give 1, 2, then two
            // ImgResponse bodies, while an empty list gives 1, 0 and reads back empty rather than
            // null.
            parcel.writeInt(stockLogo.size)
            stockLogo.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (portfolio != null) {
            parcel.writeInt(1)
            portfolio.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (returns != null) {
            parcel.writeInt(1)
            returns.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RewardTechStar> {
        override fun createFromParcel(parcel: Parcel): RewardTechStar {
            return RewardTechStar(
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    ImgResponse.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readParcelable(RewardTechStar::class.java.classLoader),
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val stockLogo = ArrayList<ImgResponse>(size)
                    repeat(size) {
                        stockLogo.add(ImgResponse.CREATOR.createFromParcel(parcel))
                    }
                    stockLogo
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    TechStarPortfolio.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    TechStarReturns.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        /**
         * Supplies null-filled arrays when RewardTechStar arrays are read from a parcel.
         */
        override fun newArray(size: Int): Array<RewardTechStar?> {
            return arrayOfNulls(size)
        }
    }
}
