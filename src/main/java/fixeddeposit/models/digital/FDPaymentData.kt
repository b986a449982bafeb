/*
 * Holds slug, name and limit message strings plus a nullable enabled flag, and copies them to and
 * from a Parcel by hand. The three strings go first, then the boolean as a presence int followed
 * by its value only when present. Creator reads these fields back in exactly the same order.
 */
package fixeddeposit.models.digital

import android.os.Parcel
import android.os.Parcelable

data class FDPaymentData(
    val slug: String?,
    val name: String?,
    val limit_message: String?,
    val enabled: Boolean?) : Parcelable {
    class Creator : Parcelable.Creator<FDPaymentData> {
        override fun createFromParcel(parcel: Parcel): FDPaymentData {
            val slug = parcel.readString()
            val name = parcel.readString()
            val limitMessage = parcel.readString()
            // A leading flag tells whether the nullable boolean is present
            val enabled: Boolean? = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            return FDPaymentData(slug, name, limitMessage, enabled)
        }

        override fun newArray(size: Int): Array<FDPaymentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FDPaymentData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.slug)
        out.writeString(this.name)
        out.writeString(this.limit_message)

        val enabled = this.enabled
        val value: Int
        // For null only a single 0 is written. The reader treats 0 as absent and reads no value
        // int, so the stream stays aligned.
        if (enabled != null) {
            out.writeInt(1)
            value = if (enabled) 1 else 0
        } else {
            value = 0
        }

        out.writeInt(value)
    }
}
