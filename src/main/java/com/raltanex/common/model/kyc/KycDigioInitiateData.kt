/*
 * Carries nav, a token flag, a nested polling config and an action, and moves them through a
 * Parcel in that fixed order. The nullable Boolean and the nullable config are each preceded by an
 * int presence flag, so a null value survives the round trip.
 */
package com.raltanex.common.model.kyc

import android.os.Parcel
import android.os.Parcelable

import com.raltanex.common.model.CtaDetails

import com.google.gson.annotations.SerializedName

data class KycDigioInitiateData(
    @SerializedName("nav")
    val nav: String?,
    @SerializedName("is_token_required")
    val isTokenRequired: Boolean? = false,
    @SerializedName("poll_config")
    val pollingConfigResponse: KycDigioConfigResponse?,
    @SerializedName("action")
    val actionResponse: CtaDetails? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.run { if (readInt() != 0) KycDigioConfigResponse(parcel) else null },
        parcel.readValue(KycDigioInitiateData::class.java.classLoader) as CtaDetails?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nav)
        // Presence flag first, then the value as 1/0
        isTokenRequired.run { if (this == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        }}
        // The config is written inline without its class name, so the reader builds it with the
        // KycDigioConfigResponse parcel constructor after a flag of 1.
        pollingConfigResponse.run { if (this == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        }}
        parcel.writeValue(actionResponse)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KycDigioInitiateData> {
        override fun createFromParcel(parcel: Parcel): KycDigioInitiateData {
            return KycDigioInitiateData(parcel)
        }

        override fun newArray(size: Int): Array<KycDigioInitiateData?> {
            return arrayOfNulls(size)
        }
    }
}
