/*
 * Holds an api, a method, an optional CtaDetails action and a redirect URL, and moves them through
 * a Parcel. writeToParcel writes api, method, action and redirectUrl in that order, and the parcel
 * constructor reads them in the same order, so the two must change together. KycDigioInitiateData
 * also calls that constructor directly to read a nested instance.
 */
package com.raltanex.common.model.kyc

import android.os.Parcel
import android.os.Parcelable

import com.raltanex.common.model.CtaDetails

import com.google.gson.annotations.SerializedName

data class KycDigioConfigResponse(
    val api: String?,
    val method: String?,
    @SerializedName("action")
    val action: CtaDetails? = null,
    @SerializedName("redirect_url")
    val redirectUrl: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(KycDigioConfigResponse::class.java.classLoader) as CtaDetails?,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(api)
        parcel.writeString(method)
        // writeValue lets a null action pass through the parcel. The constructor casts readValue's
        // result back to CtaDetails?.
        parcel.writeValue(action)
        parcel.writeString(redirectUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KycDigioConfigResponse> {
        override fun createFromParcel(parcel: Parcel): KycDigioConfigResponse {
            return KycDigioConfigResponse(parcel)
        }

        override fun newArray(size: Int): Array<KycDigioConfigResponse?> {
            return arrayOfNulls(size)
        }
    }
}
