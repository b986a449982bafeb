/*
 * Holds a call-to-action's settings, filled by Gson from the JSON keys named in SerializedName,
 * and carries them between components as a Parcelable. writeToParcel and
 * ParcelCreator.createFromParcel must stay in step. enabled, navLink and ctaImage are each written
 * as an int presence flag (0 for null, 1 otherwise) followed by the value. The three strings are
 * written directly, in field order. Any change to one side needs the same change to the other.
 */
package com.raltanex.common.actioncards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.Request
import kotlinx.parcelize.parcelableCreator

class Cta(@SerializedName("enabled") private val enabled: Boolean?, @SerializedName("cta_text")
val ctaText: String?, @SerializedName("cta_color")
val ctaColor: String?, @SerializedName("event_name")
val eventName: String?, @SerializedName(value = "nav_link", alternate = ["navlink"])
val navLink: Request.Navlink?, @SerializedName("cta_image")
private val ctaImage: ImageData?
) : Parcelable {

    /**
     * Leaves every field null, so its parcel holds a 0 flag, three null strings, then two more 0
     * flags.
     */
    constructor() : this(null, null, null, null, null, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A set enabled takes two ints: false writes 1 then 0, while null writes only 0.
        if (enabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (enabled) 1 else 0)
        }
        dest.writeString(ctaText)
        dest.writeString(ctaColor)
        dest.writeString(eventName)
        if (navLink == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            navLink.writeToParcel(dest, flags)
        }
        if (ctaImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ctaImage.writeToParcel(dest, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<Cta> {
        override fun createFromParcel(source: Parcel): Cta {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order,
            // and each flag is consumed before its value.
            return Cta(
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else parcelableCreator<Request.Navlink>().createFromParcel(source),
                if (source.readInt() != 0) ImageData.CREATOR.createFromParcel(source) else null
            )
        }

        override fun newArray(size: Int): Array<Cta?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cta> = ParcelCreator()
    }
}
