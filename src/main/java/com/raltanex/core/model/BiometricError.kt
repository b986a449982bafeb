/*
 * Gson-mapped, Parcelable biometric error state. writeToParcel writes flow, then each other field
 * behind an int presence flag (0 means null), and createFromParcel reads them back in the same
 * order.
 */
package com.raltanex.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

@Keep
data class BiometricError(
    @SerializedName("flow")
    val flow: String? = null,
    @SerializedName("navlink")
    val navlink: MpinNavlink? = null,
    @SerializedName("triggerBiometric")
    val triggerBiometric: Boolean? = null,
    @SerializedName("isNewBiometricFlow")
    val isNewBiometricFlow: Boolean? = null,
    @SerializedName("loadScreenDataFromLocal")
    val loadScreenDataFromLocal: Boolean? = null): Parcelable {

    /**
     * Returns 0: the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(flow)
        // Presence flag 0 marks null; flag 1 is followed by the nested MpinNavlink written through
        // its own writeToParcel.
        if (navlink == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            navlink.writeToParcel(out, flags)
        }
        if (triggerBiometric == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans are stored as ints, so a set false writes 1 (present) and then 0 (false).
            out.writeInt(if (triggerBiometric) 1 else 0)
        }
        if (isNewBiometricFlow == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isNewBiometricFlow) 1 else 0)
        }
        if (loadScreenDataFromLocal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (loadScreenDataFromLocal) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<BiometricError> {
        /**
         * Reads must mirror writeToParcel exactly; changing field order or flags in one without
         * the other misaligns every later value.
         */
        override fun createFromParcel(parcel: Parcel): BiometricError {
            return BiometricError(
                flow = parcel.readString(),
                navlink = if (parcel.readInt() == 0) null else parcelableCreator<MpinNavlink>().createFromParcel(parcel),
                triggerBiometric = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isNewBiometricFlow = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                loadScreenDataFromLocal = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BiometricError?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BiometricError> = Creator()
    }
}
