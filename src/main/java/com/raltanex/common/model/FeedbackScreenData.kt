/*
 * Holds a screen name and its string parameters, filled by Gson from the JSON keys "name" and
 * "params" and passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must read and write the same fields in the same order: the name string first, then
 * the map with its presence flag.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeedbackScreenData(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("params")
    val params: HashMap<String, String>? = null,
) : Parcelable {
    /**
     * Reads back the format that writeToParcel writes. A flag of 0 gives a null map; any other
     * flag reads a size and then that many key-value string pairs. For example, flag 1, size 2 and
     * then four strings give a map with two entries.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else {
                val size = parcel.readInt()
                HashMap<String?, String?>(size).apply {
                    for (i in 0 until size) {
                        put(parcel.readString(), parcel.readString())
                    }
                } as HashMap<String, String>
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // 0 marks a null map; otherwise 1, the size and the entries follow
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(params.size)
            for ((key, value) in params) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FeedbackScreenData> {
        override fun createFromParcel(parcel: Parcel): FeedbackScreenData {
            return FeedbackScreenData(parcel)
        }

        override fun newArray(size: Int): Array<FeedbackScreenData?> {
            return arrayOfNulls(size)
        }
    }
}
