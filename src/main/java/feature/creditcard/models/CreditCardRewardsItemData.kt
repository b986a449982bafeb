/*
 * Holds one credit card reward entry as Gson parses it, with each field read from the JSON key in
 * its SerializedName; every field is nullable and defaults to null, so a missing key leaves null.
 * The outer item only carries data. Its nested detail, sheet, description and market types also
 * implement Parcelable by hand, so they can be written to a Parcel and rebuilt from it. Each
 * writeToParcel writes fields in a fixed order, and the matching createFromParcel reads them back
 * in that same order. Nested optional objects sit behind an int flag that tells the reader whether
 * to recurse.
 */
package feature.creditcard.models

import android.os.Parcel
import android.os.Parcelable

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData

import com.google.gson.annotations.SerializedName

/**
 * The top-level entry does not implement Parcelable itself, so only its nested detail and market
 * parts can travel through a Parcel.
 */
data class CreditCardRewardsItemData(
    @SerializedName("rewardId")
    val rewardId: Long? = null,
    @SerializedName("title1")
    val title1: String? = null,
    @SerializedName("logo1")
    val logo1: IconData? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("marketInfo")
    val marketInfo: MarketInfoData? = null,
    @SerializedName("detail")
    val detail: EarnScreenData? = null,
    @SerializedName("bgImage")
    val bgImage: IconData? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("state")
    val state: String? = null
) {

    data class EarnScreenData(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("actionMsg")
        val actionMsg: String? = null,
        @SerializedName("info")
        val info: EarnScreenSheetData? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<EarnScreenData> {
            /**
             * Reads title and actionMsg, then the presence flag, and hands off to the sheet
             * creator only when the flag is nonzero. A flag of 0 gives info = null and reads
             * nothing further.
             */
            override fun createFromParcel(parcel: Parcel): EarnScreenData {
                return EarnScreenData(
                    title = parcel.readString(),
                    actionMsg = parcel.readString(),
                    info = if (parcel.readInt() == 0) null else EarnScreenSheetData.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<EarnScreenData?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0;
        }

        /**
         * The order title, actionMsg, flag, info must match createFromParcel exactly. A Parcel
         * holds no field names, so a swapped write would shift every later read.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(actionMsg)
            // A leading 1 marks a present nested object, 0 a missing one
            info?.let { info ->
                out.writeInt(1)
                info.writeToParcel(out, flags)
            } ?: run {
                out.writeInt(0)
            }
        }
    }

    data class EarnScreenSheetData(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("expiryDate")
        val expiryDate: String? = null,
        @SerializedName("unit")
        val unit: String? = null,
        @SerializedName("subtitle")
        val subtitle: String? = null,
        @SerializedName("descs")
        val descs: EarnScreenSheetDescription? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<EarnScreenSheetData> {
            /**
             * Reads the four strings in write order, then the flag that guards descs.
             */
            override fun createFromParcel(parcel: Parcel): EarnScreenSheetData {
                return EarnScreenSheetData(
                    title = parcel.readString(),
                    expiryDate = parcel.readString(),
                    unit = parcel.readString(),
                    subtitle = parcel.readString(),
                    descs = if (parcel.readInt() == 0) null else EarnScreenSheetDescription.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<EarnScreenSheetData?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0;
        }

        /**
         * The nested descs writes itself into this same parcel, so its bytes sit directly after
         * the flag, where createFromParcel expects them.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(expiryDate)
            out.writeString(unit)
            out.writeString(subtitle)
            descs?.let { descs ->
                out.writeInt(1)
                descs.writeToParcel(out, flags)
            } ?: run {
                out.writeInt(0)
            }
        }


        /**
         * Declared inside EarnScreenSheetData, so the sheet refers to it by its simple name.
         */
        data class EarnScreenSheetDescription(
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("list")
            val list: List<String>? = null
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<EarnScreenSheetDescription> {
                override fun createFromParcel(parcel: Parcel): EarnScreenSheetDescription {
                    return EarnScreenSheetDescription(
                        title = parcel.readString(),
                        list = parcel.createStringArrayList()
                    )
                }

                override fun newArray(size: Int): Array<EarnScreenSheetDescription?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0;
            }

            /**
             * No presence flag is needed here. writeStringList records a null list as length -1,
             * which createStringArrayList turns back into null, and an empty list comes back
             * empty.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(title)
                out.writeStringList(list)
            }
        }
    }

    data class MarketInfoData(
        @SerializedName("logo")
        val logo: IconData? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("subtitle")
        val subtitle: String? = null
    ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeParcelable records the object's class name, so the reader must pass a class
            // loader that can load IconData.
            out.writeParcelable(logo, flags)
            out.writeString(title)
            out.writeString(subtitle)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MarketInfoData> {
            /**
             * Arguments are positional in the constructor order logo, title, subtitle, which
             * matches the write order.
             */
            override fun createFromParcel(parcel: Parcel): MarketInfoData {
                return MarketInfoData(
                    parcel.readParcelable(MarketInfoData::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MarketInfoData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
