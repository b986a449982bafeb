/*
 * A help entry deserialized by Gson that can nest further entries through its "qa" list, and can
 * be passed between Android components as a Parcelable. writeToParcel and createFromParcel must
 * stay in the same order: four strings, then the optional child list, then the optional flag. A
 * change to one side without the other shifts every later read.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HelpData(
    @SerializedName(value = "html_content") val htmlContent: String? = null,
    @SerializedName(value = "id") val id: String? = null,
    @SerializedName(value = "question") val question: String? = null,
    @SerializedName(value = "header") val header: String? = null,
    @SerializedName(value = "qa") val qA: List<HelpData>? = null,
    @SerializedName(value = "is_expandable") val isExpandable: Boolean? = null
) : Parcelable {
    /** The "qa" list under the name some screens read it by. */
    val qa: List<HelpData>? get() = qA

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(htmlContent)
        out.writeString(id)
        out.writeString(question)
        out.writeString(header)
        // Nullable values are preceded by a marker: 0 for null, 1 for present
        if (qA == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the children so the reader knows how many records to read, and
            // each child is written with its own writeToParcel.
            out.writeInt(qA.size)
            qA.forEach { it.writeToParcel(out, flags) }
        }
        if (isExpandable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isExpandable) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<HelpData> {
        override fun createFromParcel(parcel: Parcel): HelpData {
            val htmlContent = parcel.readString()
            val id = parcel.readString()
            val question = parcel.readString()
            val header = parcel.readString()
            val qA = if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                val list = ArrayList<HelpData>(count)
                // Each child is read recursively with the same layout, so a count of 2 reads two
                // full records, and each may hold its own nested list.
                repeat(count) { list.add(createFromParcel(parcel)) }
                list
            }
            // A marker of 0 means null, and no second int follows it. The ints 1, 0 give false and
            // 1, 1 give true.
            val isExpandable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return HelpData(htmlContent, id, question, header, qA, isExpandable)
        }

        override fun newArray(size: Int): Array<HelpData?> {
            return arrayOfNulls(size)
        }
    }
}
