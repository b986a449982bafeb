/*
 * Carries a heading, content text, a list of relation options and the chosen option id, read from
 * JSON by Gson and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle fields in the same order: heading, content, list flag with
 * size and entries, then selectedId flag and value. selectedId is a var, so a choice can be stored
 * on the object after parsing.
 */
package fixeddeposit.models.digital

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BajajRelationshipData(
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("relation_list")
    val relationList: List<RelationList>?,
    var selectedId: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(content)
        // Nullable values are written as a presence flag followed by the value
        if (relationList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the entries so the reader knows how many records follow; a
            // two-item list writes 1, 2, then both records.
            parcel.writeInt(relationList.size)
            for (relation in relationList) {
                relation.writeToParcel(parcel, flags)
            }
        }
        // Copied to a local because a var property can't be smart-cast to Int.
        val selectedId = selectedId
        if (selectedId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BajajRelationshipData> {
        override fun createFromParcel(parcel: Parcel): BajajRelationshipData {
            val heading = parcel.readString()
            val content = parcel.readString()
            val relationList: ArrayList<RelationList>?
            if (parcel.readInt() == 0) {
                relationList = null
            } else {
                val size = parcel.readInt()
                relationList = ArrayList(size)
                for (i in 0 until size) {
                    // Each entry is rebuilt by RelationList's own creator, matching the per-entry
                    // writeToParcel call above.
                    relationList.add(RelationList.CREATOR.createFromParcel(parcel))
                }
            }
            // A zero flag means null, and then no id value is read.
            val selectedId = if (parcel.readInt() != 0) parcel.readInt() else null
            return BajajRelationshipData(heading, content, relationList, selectedId)
        }

        override fun newArray(size: Int): Array<BajajRelationshipData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when it
         * rebuilds the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BajajRelationshipData> = Creator()
    }
}
