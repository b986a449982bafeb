/*
 * Carries an icon, title, subtitle and CTA for the basket block of a folio response, filled by
 * Gson and sent through a Parcel. Fields are written and read in the same order, and
 * writeParcelable and writeString encode nulls themselves, so no flags are added.
 * FolioSelectionResponse puts its own presence flag before this data and reads it back through
 * CREATOR.
 */
package feature.mutualfunds.models.gardato

import android.os.Parcel
import android.os.Parcelable

import com.raltanex.common.model.CtaTransactions
import com.raltanex.common.model.ImageData

import com.google.gson.annotations.SerializedName

data class SipBasketRedeemInfo(
    @SerializedName("icon")
    val icon: ImageData? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("cta")
    val cta: CtaTransactions? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(icon, flags)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeParcelable(cta, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SipBasketRedeemInfo> {
        override fun createFromParcel(parcel: Parcel): SipBasketRedeemInfo {
            // Kotlin evaluates constructor arguments left to right, so the reads follow the write
            // order. The nested parcelables load with this class's class loader.
            return SipBasketRedeemInfo(
                parcel.readParcelable<ImageData>(SipBasketRedeemInfo::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<CtaTransactions>(SipBasketRedeemInfo::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SipBasketRedeemInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SipBasketRedeemInfo> = Creator()
    }
}
