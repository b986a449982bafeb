/*
 * Holds reward-redemption details that Gson fills from the JSON keys named in each SerializedName,
 * and makes them Parcelable so they can be passed between Android components. RewardRedeemData
 * writes its fields in a fixed order and nests CreateAccountData, which in turn nests
 * CreditCardCtaDetails. Each of those nullable nested objects is preceded by an int flag, 0 for
 * null and 1 for present. Every parcel constructor must read in the same order as the matching
 * writeToParcel.
 */
package feature.creditcard.models

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.model.IconData
import com.google.gson.annotations.SerializedName

data class RewardRedeemData(
    @field:SerializedName("logo")
    val logo: IconData? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("subtitle")
    val subtitle: String? = null,

    @field:SerializedName("unit")
    val unit: String? = null,

    @field:SerializedName("value")
    val value: String? = null,

    @field:SerializedName("expiry")
    val expiry: String? = null,

    @field:SerializedName("createAccount")
    val createAccount: CreateAccountData? = null,

    @field:SerializedName("indLogo")
    val indLogo: IconData? = null
) : Parcelable {

    /**
     * Optional account-creation prompt made of a title and a call-to-action, both nullable.
     */
    data class CreateAccountData(
        @field:SerializedName("title")
        val title: String? = null,

        @field:SerializedName("cta")
        val cta: CreditCardCtaDetails? = null
    ) : Parcelable {
        /**
         * Reads the title first, then the flag; a nonzero flag hands the rest of the parcel to
         * CreditCardCtaDetails.CREATOR to read the action.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let {
                if (it == 0) null
                else CreditCardCtaDetails.CREATOR.createFromParcel(parcel)
            }
        ) {}

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            if (cta == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                cta.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CreateAccountData> {
            override fun createFromParcel(parcel: Parcel): CreateAccountData {
                return CreateAccountData(parcel)
            }

            override fun newArray(size: Int): Array<CreateAccountData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Mirrors writeToParcel: logo, five strings, the createAccount flag and body, then indLogo.
     * Both icons are read with this class's class loader, which is used to find their Parcelable
     * classes.
     */
    constructor(parcel: Parcel) : this(
        logo = parcel.readParcelable(RewardRedeemData::class.java.classLoader),
        title = parcel.readString(),
        subtitle = parcel.readString(),
        unit = parcel.readString(),
        value = parcel.readString(),
        expiry = parcel.readString(),
        createAccount = parcel.readInt().let {
            if (it == 0) null
            else CreateAccountData(parcel)
        },
        indLogo = parcel.readParcelable(RewardRedeemData::class.java.classLoader)
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the object's class along with its contents, so a null logo or
        // indLogo round-trips without a separate flag.
        parcel.writeParcelable(logo, flags)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(unit)
        parcel.writeString(value)
        parcel.writeString(expiry)
        if (createAccount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            createAccount.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(indLogo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardRedeemData> {
        override fun createFromParcel(parcel: Parcel): RewardRedeemData {
            return RewardRedeemData(parcel)
        }

        override fun newArray(size: Int): Array<RewardRedeemData?> {
            return arrayOfNulls(size)
        }
    }
}
