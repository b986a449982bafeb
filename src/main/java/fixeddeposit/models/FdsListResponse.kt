/*
 * Holds a fixed-deposit list response as three nested models (response, Data, Fd), mapped from
 * JSON by Gson field names and passed between Android components through Parcelable. Each level
 * writes its fields in one fixed order and its CREATOR reads them back in exactly that order, so
 * the two sides must change together. Nested objects are written inline after their presence flag,
 * and the parent reads them through the child's CREATOR. Strings go through writeString, which
 * stores null itself, so they carry no separate flag.
 */
package fixeddeposit.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// Nullable values are written with a leading 0 (absent) or 1 (present) flag.
@Keep
data class FdsListResponse(
    val data: Data?,
    val status: String?
): Parcelable
{
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Data is written inline rather than with writeParcelable, so no class name is stored;
            // the reader must call Data.CREATOR directly at this point.
            data.writeToParcel(out, flags)
        }
        // Status follows every byte of Data, so the reader only reaches it after Data.CREATOR has
        // consumed the whole nested block.
        out.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FdsListResponse> {
        override fun createFromParcel(parcel: Parcel): FdsListResponse {
            // Kotlin evaluates the arguments left to right, so the flag and the Data block are
            // read before status, matching the write order.
            return FdsListResponse(
                if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FdsListResponse?> {
            return arrayOfNulls(size)
        }
    }
    // Data holds a nullable list whose elements may also be null, followed by two nullable integer
    // counts.
    @Keep
    data class Data(
        val fds: List<Fd?>?,
        val hits: Int?,
        val total: Int?
    ): Parcelable
    {
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (fds == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // The size is written only when the list is present, and the reader uses it as its
                // loop count. For example, the list [fdA, null] is written as 1, 2, 1, the fields
                // of fdA, 0.
                out.writeInt(fds.size)
                for (fd in fds) {
                    if (fd == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        fd.writeToParcel(out, flags)
                    }
                }
            }
            if (hits == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(hits)
            }
            if (total == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(total)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                val fds: ArrayList<Fd?>?
                if (parcel.readInt() == 0) {
                    fds = null
                } else {
                    val size = parcel.readInt()
                    // The list is sized up front, and the loop reads exactly size element entries,
                    // each with its own presence flag.
                    fds = ArrayList(size)
                    var index = 0
                    while (index != size) {
                        fds.add(if (parcel.readInt() == 0) null else Fd.CREATOR.createFromParcel(parcel))
                        index++
                    }
                }
                // Hits and total are read after the whole list, in the same order they were
                // written.
                val hits = if (parcel.readInt() == 0) null else parcel.readInt()
                val total = if (parcel.readInt() == 0) null else parcel.readInt()
                return Data(fds, hits, total)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
        // Fd is one deposit entry; @SerializedName maps the snake_case JSON keys, while icon, id
        // and tenure use their property names as keys.
        @Keep
        data class Fd(
            @SerializedName("credit_rating")
            val creditRating: String?,
            @SerializedName("display_name")
            val displayName: String?,
            val icon: String?,
            val id: Int?,
            @SerializedName("ind_riskometer")
            val indRiskometer: String?,
            @SerializedName("interest_rate")
            val interestRate: Double?,
            @SerializedName("minimum_deposit")
            val minimumDeposit: Double?,
            @SerializedName("payout_frequency")
            val payoutFrequency: String?,
            @SerializedName("risk_score")
            val riskScore: Float?,
            @SerializedName("search_display")
            val searchDisplay: String?,
            val tenure: String?,
            @SerializedName("cin")
            val cin: String?
        ): Parcelable
        {
            override fun writeToParcel(out: Parcel, flags: Int) {
                // The sequence is creditRating, displayName, icon, flagged id, indRiskometer,
                // flagged interestRate and minimumDeposit, payoutFrequency, flagged riskScore,
                // then searchDisplay, tenure and cin.
                out.writeString(creditRating)
                out.writeString(displayName)
                out.writeString(icon)
                if (id == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(id)
                }
                out.writeString(indRiskometer)
                if (interestRate == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeDouble(interestRate)
                }
                if (minimumDeposit == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeDouble(minimumDeposit)
                }
                out.writeString(payoutFrequency)
                if (riskScore == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeFloat(riskScore)
                }
                out.writeString(searchDisplay)
                out.writeString(tenure)
                out.writeString(cin)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Fd> {
                override fun createFromParcel(parcel: Parcel): Fd {
                    // The reads mirror writeToParcel step for step. A new field must go into the
                    // same position on both sides, or every later value is read from the wrong
                    // bytes.
                    return Fd(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readFloat(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
                }

                /**
                 * Returns an array of nulls, which the Parcelable machinery fills when it reads an
                 * array of Fd.
                 */
                override fun newArray(size: Int): Array<Fd?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
