/*
 * Flattens a rewards voucher-redemption screen model into an Android Parcel and rebuilds it from
 * one, so it can travel between components. writeToParcel writes every field in constructor order,
 * and the nested Creator reads them back in that same order. Nullable nested objects and
 * primitives are each preceded by a presence int, so nulls survive the round trip. CREATOR exposes
 * that Creator as a static field so the framework can find it.
 */
package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.model.CtaResponse

data class RedeemVoucherInfo(
        val heading: String?,
        val img: ImgResponse?,
        val icon: ImgResponse?,
        val subHeading: String?,
        val subHeadingDetail: String?,
        val desc: String?,
        val subHeadingInfo: String?,
        val disclaimer: String?,
        val cta: CtaResponse?,
        val rewards: Float?,
        val voucherOptions: ArrayList<RedeemVoucher>?,
        val productId: Int?,
        val shouldRedeemToBank: Boolean?
): Parcelable {

    /**
     * Each nullable nested object or primitive first writes 1 (value follows) or 0 (nothing
     * follows), so a null costs a single int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(heading)
            if(img != null) {
                writeInt(1)
                img.writeToParcel(parcel, 0)
            } else writeInt(0)
            if(icon != null) {
                writeInt(1)
                icon.writeToParcel(parcel, 0)
            } else writeInt(0)
            writeString(subHeading)
            writeString(subHeadingDetail)
            writeString(desc)
            writeString(subHeadingInfo)
            writeString(disclaimer)
            writeParcelable(cta, flags)
            // Example: rewards = 12.5 writes 1 then 12.5, while null writes only 0 and the reader
            // then skips readFloat.
            if(rewards != null) {
                writeInt(1)
                writeFloat(rewards)
            } else writeInt(0)
            // The list is written as a presence flag, then its size, then each element; an empty
            // list writes 1, 0 and reads back as an empty list, not null.
            if(voucherOptions != null) {
                writeInt(1)
                writeInt(voucherOptions.size)
                voucherOptions.forEach { it.writeToParcel(parcel, 0) }
            } else writeInt(0)
            if(productId != null) {
                writeInt(1)
                writeInt(productId)
            } else writeInt(0)
            // After its presence flag, the Boolean is stored as a second int, 1 or 0.
            if(shouldRedeemToBank!=null) {
                writeInt(1)
                writeInt(if (shouldRedeemToBank) 1 else 0)
            } else writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RedeemVoucherInfo> {
        /**
         * Reads must mirror writeToParcel exactly, because moving any read would shift every value
         * read after it.
         */
        override fun createFromParcel(parcel: Parcel): RedeemVoucherInfo {
            return RedeemVoucherInfo(
                parcel.readString(),
                if(parcel.readInt() != 0) ImgResponse.CREATOR.createFromParcel(parcel) else null,
                if(parcel.readInt() != 0) ImgResponse.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(RedeemVoucherInfo::class.java.classLoader),
                if(parcel.readInt() != 0) parcel.readFloat() else null,
                if(parcel.readInt() != 0) ArrayList(List(parcel.readInt()) { RedeemVoucher.CREATOR.createFromParcel(parcel) }) else null,
                if(parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<RedeemVoucherInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedeemVoucherInfo> = Creator()
    }
}
