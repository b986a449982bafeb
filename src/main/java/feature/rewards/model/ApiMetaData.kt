/*
 * Holds the metadata of a rewards API response (text fields, an image, a voucher catalogue, a
 * call-to-action and several item lists) and turns it into an Android Parcel and back.
 * writeToParcel writes fields in declaration order, and createFromParcel reads them in exactly
 * that order, so any field change must be made in both places. Every nullable non-string field
 * except cta is written as an int marker, 1 for present and 0 for null, followed by its data.
 * Lists also write their size before their elements.
 */
package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.model.CtaResponse
import com.raltanex.common.model.advisory.AdvisoryCardsResponse.Data.AdvisoryCard

data class ApiMetaData(
    val cardType: String?,
    val heading: String?,
    val title: String?,
    val description: String?,
    val imageUrl: ImgResponse?,
    val advisoryCards: List<AdvisoryCard>?,
    val events: List<EarnedCatalogue>?,
    val cta: CtaResponse?,
    val lifetimeRewardsEarned: Float?,
    val lifetimeRewardsSpent: Float?,
    val catalogue: RewardsVouchers?,
    val txn: List<RewardsTxn>?,
    val techstars: List<RewardTechStar>?,
    val crypto: List<RewardUseIndCoins>?
) : Parcelable {
    /**
     * Android finds the Parcelable.Creator through a static field named CREATOR, which this named
     * companion supplies.
     */
    companion object CREATOR : Parcelable.Creator<ApiMetaData> {
        override fun createFromParcel(parcel: Parcel): ApiMetaData {
            return ApiMetaData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    ImgResponse.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    // MutableList runs its initializer once per index in order, so it reads the
                    // size and then that many cards. For example, the ints 1 and 2 followed by two
                    // cards produce a two-element list.
                    MutableList(parcel.readInt()) { AdvisoryCard.createFromParcel(parcel) }
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    MutableList(parcel.readInt()) { EarnedCatalogue.createFromParcel(parcel) }
                } else {
                    null
                },
                parcel.readParcelable<CtaResponse?>(ApiMetaData::class.java.classLoader),
                if (parcel.readInt() != 0) {
                    parcel.readFloat()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readFloat()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    RewardsVouchers.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    MutableList(parcel.readInt()) { RewardsTxn.createFromParcel(parcel) }
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    MutableList(parcel.readInt()) { RewardTechStar.createFromParcel(parcel) }
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    MutableList(parcel.readInt()) { RewardUseIndCoins.createFromParcel(parcel) }
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<ApiMetaData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(cardType)
        writeString(heading)
        writeString(title)
        writeString(description)
        // The elvis branch runs only when imageUrl is null, because the let block returns Unit,
        // which is non-null. Nested objects are written with flags 0.
        imageUrl?.let {
            writeInt(1)
            imageUrl.writeToParcel(parcel, 0)
        } ?: writeInt(0)
        advisoryCards?.let { list ->
            writeInt(1)
            writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, 0) }
        } ?: writeInt(0)
        events?.let { list ->
            writeInt(1)
            writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, 0) }
        } ?: writeInt(0)
        writeParcelable(cta, flags)
        // A value of 12.5 writes 1 and then 12.5, while null writes only 0.
        lifetimeRewardsEarned?.let { writeInt(1); writeFloat(it) } ?: writeInt(0)
        lifetimeRewardsSpent?.let { writeInt(1); writeFloat(it) } ?: writeInt(0)
        catalogue?.let {
            writeInt(1)
            catalogue.writeToParcel(parcel, 0)
        } ?: writeInt(0)
        txn?.let { list ->
            writeInt(1)
            writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, 0) }
        } ?: writeInt(0)
        techstars?.let { list ->
            writeInt(1)
            writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, 0) }
        } ?: writeInt(0)
        crypto?.let { list ->
            writeInt(1)
            writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, 0) }
        } ?: writeInt(0)
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int = 0
}
