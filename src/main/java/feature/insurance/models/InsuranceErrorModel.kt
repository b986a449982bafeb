/*
 * Holds an insurance error payload that Gson maps from snake_case JSON keys, and stores it in an
 * Android Parcel. The outer model writes a presence flag for the error, then the error's own
 * fields, then a presence flag and value for success. Each Creator must read those values in
 * exactly the order writeToParcel wrote them, or later fields are read from the wrong positions.
 */
package feature.insurance.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InsuranceErrorModel(
    val error: Error?,
    val success: Boolean?
) : Parcelable {
    @Keep
    data class Error(
        val code: Int?,
        @SerializedName("debug_message")
        val debugMessage: String?,
        @SerializedName("error_message")
        val errorMessage: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A leading int flags whether the nullable code is present.
            if (code == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(code)
            }
            dest.writeString(debugMessage)
            dest.writeString(errorMessage)
        }

        class Creator : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                // Kotlin evaluates named arguments in the order they are written, so the presence
                // flag is read before the code and the two strings follow, matching writeToParcel.
                return Error(
                    code = if (parcel.readInt() == 0) null else parcel.readInt(),
                    debugMessage = parcel.readString(),
                    errorMessage = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag.
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested error is written into the same parcel with no length prefix, so its
            // Creator must read exactly what it wrote.
            error.writeToParcel(dest, flags)
        }
        if (success == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (success) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<InsuranceErrorModel> {
        override fun createFromParcel(parcel: Parcel): InsuranceErrorModel {
            return InsuranceErrorModel(
                error = if (parcel.readInt() == 0) null else Error.CREATOR.createFromParcel(parcel),
                success = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<InsuranceErrorModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsuranceErrorModel> = Creator()
    }
}
