/*
 * Models a Gson-parsed choices payload: organisation types with choices, a key-to-Choice-list map,
 * whitelisted countries, and an optional nested copy under "data"; only Country is Parcelable.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommonChoicesResponse(
    val fdorgtypes: List<Fdorgtype>,
    val mapping: Map<String, List<Choice>>,
    val whitelistedCountries: List<Country>,
    @SerializedName("data") val data: CommonChoicesResponse? = null
) {
    data class Country(
        val code: String,
        @SerializedName("dial_code") val dialCode: String,
        val name: String
    ) : Parcelable {

        /**
         * Name India with dial code +91 gives "India (+91)".
         */
        val formattedName: String get() = "$name ($dialCode)"

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(code)
            out.writeString(dialCode)
            out.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<Country> {
            /**
             * Reads the three strings in write order; a null string throws.
             */
            override fun createFromParcel(parcel: Parcel): Country {
                return Country(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Country?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Fdorgtype(
        val choices: List<Choice>,
        val name: String,
        val type: Int
    ) {
        /**
         * Inside Fdorgtype this nested Choice shadows the top-level Choice.
         */
        data class Choice(
            val bankName: String?,
            val name: String?
        )
    }

    data class Pms(val id: Int, val pmsName: String) {
        /**
         * Text conversion shows only pmsName, leaving id out.
         */
        override fun toString(): String = pmsName
    }
}
