/*
 * Models the insurance summary response read from JSON through Gson names and lets it travel
 * between Android components as a Parcelable. The outer response writes a presence flag for its
 * Data, then has Data write itself inline, and reads it back through Data.CREATOR. Data flattens
 * its fields into the parcel in a fixed order: flagged numbers, then twelve text objects written
 * as parcelables, then a flagged card list with its size. Every constructor that reads a parcel
 * must consume values in exactly the order writeToParcel produced them.
 */
package feature.insurance.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.raltanex.common.investments.model.ActionCardsItem
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

@Keep
data class InsuranceSummaryResponse(
    val data: Data?,
    val success: Boolean?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    /**
     * The write order must mirror the parcel constructor. Data is written inline rather than with
     * writeParcelable, so no class name comes before it and the reader calls Data.CREATOR
     * directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean goes out as an int: false becomes flag 1 then 0, which the constructor
            // reads back as 0 != 0, that is, false.
            parcel.writeInt(if (success) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the companion is exposed as the static field that Android's
     * Parcelable machinery looks for.
     */
    companion object CREATOR : Parcelable.Creator<InsuranceSummaryResponse> {
        override fun createFromParcel(parcel: Parcel): InsuranceSummaryResponse {
            return InsuranceSummaryResponse(parcel)
        }

        /**
         * The framework uses this to allocate arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<InsuranceSummaryResponse?> {
            return arrayOfNulls(size)
        }
    }

    @Keep
    data class Data(
        @SerializedName("no_of_policy")
        val noOfPolicy: Int?,
        @SerializedName("total_health_cover")
        val totalHealthCover: Double?,
        @SerializedName("total_term_cover")
        val totalTermCover: Double?,
        @SerializedName("tab1_name")
        val tab1Name: IndTextData? = null,
        @SerializedName("tab2_name")
        val tab2Name: IndTextData? = null,
        @SerializedName("tab3_name")
        val tab3Name: IndTextData? = null,
        @SerializedName("button1")
        val button1: IndTextData? = null,
        @SerializedName("title1")
        val title1: IndTextData? = null,
        @SerializedName("title2")
        val title2: IndTextData? = null,
        @SerializedName("title3")
        val title3: IndTextData? = null,
        @SerializedName("title4")
        val title4: IndTextData? = null,
        @SerializedName("title5")
        val title5: IndTextData? = null,
        @SerializedName("title6")
        val title6: IndTextData? = null,
        @SerializedName("title7")
        val title7: IndTextData? = null,
        @SerializedName("title8")
        val title8: IndTextData? = null,
        @SerializedName("horizontal_card")
        val horizontalCard: List<ActionCardsItem>? = null,
    ) : Parcelable {
        /**
         * Reads three flagged numbers, twelve nullable parcelables and the flagged list, matching
         * writeToParcel field by field. The text fields need no extra flag because writeParcelable
         * and readParcelable carry null themselves.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readParcelable(Data::class.java.classLoader),
            parcel.readParcelable(Data::class.java.classLoader),
            parcel.readParcelable(Data::class.java.classLoader),
            parcel.readParcelable(Data::class.java.classLoader),
            parcel.readParcelable(Data::class.java.classLoader),
            parcel.readParcelable(Data::class.java.classLoader),
            parcel.readParcelable(Data::class.java.classLoader),
            parcel.readParcelable(Data::class.java.classLoader),
            parcel.readParcelable(Data::class.java.classLoader),
            parcel.readParcelable(Data::class.java.classLoader),
            parcel.readParcelable(Data::class.java.classLoader),
            parcel.readParcelable(Data::class.java.classLoader),
            if (parcel.readInt() == 0) {
                null
            } else {
                // Elements are read untyped and then cast without a check, so their real type is
                // whatever writeValue stored for each card.
                val size = parcel.readInt()
                val list = ArrayList<Any?>(size)
                repeat(size) {
                    list.add(parcel.readValue(Data::class.java.classLoader))
                }
                @Suppress("UNCHECKED_CAST")
                list as List<ActionCardsItem>
            },
        )

        /**
         * A null number writes only its 0 flag, so the reader skips the value. For example,
         * noOfPolicy = 3 writes 1 then 3.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (noOfPolicy == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(noOfPolicy)
            }
            if (totalHealthCover == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(totalHealthCover)
            }
            if (totalTermCover == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(totalTermCover)
            }
            // These twelve lines must stay in the constructor's argument order. All of them share
            // one type, so swapping two would silently swap their values.
            parcel.writeParcelable(tab1Name, flags)
            parcel.writeParcelable(tab2Name, flags)
            parcel.writeParcelable(tab3Name, flags)
            parcel.writeParcelable(button1, flags)
            parcel.writeParcelable(title1, flags)
            parcel.writeParcelable(title2, flags)
            parcel.writeParcelable(title3, flags)
            parcel.writeParcelable(title4, flags)
            parcel.writeParcelable(title5, flags)
            parcel.writeParcelable(title6, flags)
            parcel.writeParcelable(title7, flags)
            parcel.writeParcelable(title8, flags)
            // Two cards write 1, 2, card, card. An empty list writes 1, 0 and comes back empty
            // rather than null.
            if (horizontalCard == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(horizontalCard.size)
                for (item in horizontalCard) {
                    parcel.writeValue(item)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

}
