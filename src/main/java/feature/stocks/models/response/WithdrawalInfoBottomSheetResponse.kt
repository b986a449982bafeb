/*
 * Models the server response for a withdrawal information bottom sheet: Gson fills the fields from
 * JSON, using the SerializedName keys where the JSON key differs, and each class also carries a
 * hand-written Parcelable implementation so the object can be passed between Android components.
 * The nesting runs from the response to Data, then to WithdrawalBottomSheetData, whose tableList
 * holds TableList items, each holding ListElement items. Every writeToParcel has a matching
 * createFromParcel that must read the same values in the same order. Nullable nested objects and
 * lists are preceded by an int flag, 0 for null and 1 for present.
 */
package feature.stocks.models.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.raltanex.common.model.ParcelableCtaDetails
import com.google.gson.annotations.SerializedName

@Keep
data class WithdrawalInfoBottomSheetResponse(
    val `data`: Data?
) : Parcelable {
    @Keep
    data class Data(
        val bottomSheetData: WithdrawalBottomSheetData? = null,
        @SerializedName("should_proceed") val shouldProceed: Boolean? = null
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Nested objects are written inline with no type header, so the reader relies on this
            // flag alone to decide whether to call WithdrawalBottomSheetData.CREATOR.
            if(bottomSheetData == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                bottomSheetData.writeToParcel(out,flags)
            }
            if(shouldProceed == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // compareTo(false) yields 1 for true and 0 for false, so a present true is written
                // as 1 then 1, while a null Boolean is written as a single 0.
                out.writeInt(shouldProceed.compareTo(false))
            }
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Kotlin evaluates these arguments left to right, and that order is what keeps the
                // reads aligned with the writes; swapping the two arguments would shift every
                // read.
                return Data(
                    if(parcel.readInt() == 0) null
                    else WithdrawalBottomSheetData.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null
                    else parcel.readInt() != 0
                )
            }

            /**
             * Parcelable.Creator requires newArray, and it returns an array whose slots are all
             * null.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class ListElement(
        val title: String? = null,
        val subtitle: String? = null
    ): Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeString accepts null and readString returns it, so these string fields need no
            // presence flag.
            out.writeString(title)
            out.writeString(subtitle)
        }

        companion object CREATOR : Parcelable.Creator<ListElement> {
            override fun createFromParcel(parcel: Parcel): ListElement {
                return ListElement(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ListElement?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class TableList(
        val title: String? = null,
        val subtitle: String? = null,
        val list: List<ListElement>? = null
    ): Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(subtitle)
            // A list is written as the flag, then the size, then each element in order. For two
            // elements the stream is 1, 2, title1, subtitle1, title2, subtitle2.
            if(list == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(list.size)
                list.forEach { it.writeToParcel(out,flags) }
            }
        }

        companion object CREATOR : Parcelable.Creator<TableList> {
            override fun createFromParcel(parcel: Parcel): TableList {
                return TableList(
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null
                    else {
                        // The size read here is the count written just after the flag, so it also
                        // sets how many elements the loop below consumes.
                        val size = parcel.readInt()
                        ArrayList<ListElement>(size).apply {
                            repeat(size) {
                                add(ListElement.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<TableList?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class WithdrawalBottomSheetData(
        val title: String? = null,
        val subtitle: String? = null,
        @SerializedName("subtitle_color") val subtitleColor: String? = null,
        val body: String? = null,
        @SerializedName("table_list") val tableList: List<TableList>? = null,
        @SerializedName("bottom_body") val bottomBody: String? = null,
        val cta: ParcelableCtaDetails? = null
    ): Parcelable {
        override fun describeContents() = 0

        /**
         * This order must match the constructor argument order in createFromParcel: four strings,
         * the flagged table list, bottomBody, then cta.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(subtitle)
            out.writeString(subtitleColor)
            out.writeString(body)
            if(tableList == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(tableList.size)
                tableList.forEach { it.writeToParcel(out,flags) }
            }
            out.writeString(bottomBody)
            // writeParcelable records the object's class name with its contents. Its reading
            // counterpart therefore needs a class loader that can resolve ParcelableCtaDetails.
            out.writeParcelable(cta,flags)
        }

        companion object CREATOR : Parcelable.Creator<WithdrawalBottomSheetData> {
            override fun createFromParcel(parcel: Parcel): WithdrawalBottomSheetData {
                return WithdrawalBottomSheetData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null
                    else {
                        // Each TableList read here consumes its own strings, flag, size and
                        // elements before the next item starts. A miscount in any nested writer
                        // would corrupt everything read after it.
                        val size = parcel.readInt()
                        ArrayList<TableList>(size).apply {
                            repeat(size) {
                                add(TableList.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString(),
                    parcel.readParcelable(WithdrawalBottomSheetData::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<WithdrawalBottomSheetData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This is the outermost presence flag, and it is read back first in createFromParcel
        // below.
        if(data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<WithdrawalInfoBottomSheetResponse> {
        override fun createFromParcel(parcel: Parcel): WithdrawalInfoBottomSheetResponse {
            return WithdrawalInfoBottomSheetResponse(
                if(parcel.readInt() == 0) null
                else Data.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WithdrawalInfoBottomSheetResponse?> {
            return arrayOfNulls(size)
        }
    }
}
