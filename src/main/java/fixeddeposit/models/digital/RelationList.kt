/*
 * Describes one selectable relation with a heading, id and default flag. Gson reads it from JSON,
 * and it is parceled so it can travel inside a parent relation list.
 */
package fixeddeposit.models.digital

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RelationList(
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("relation_id")
    val relationId: Int?,
    @SerializedName("default")
    val default: Boolean?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        // Nullable values are written as a presence flag followed by the value
        if (relationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(relationId)
        }
        if (default == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, so a true default writes flag 1 then value 1, and a
            // null default writes only 0.
            parcel.writeInt(if (default) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RelationList> {
        /**
         * Arguments are evaluated left to right, so the reads follow the write order: string, then
         * the id flag and id, then the default flag and value.
         */
        override fun createFromParcel(parcel: Parcel): RelationList {
            return RelationList(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<RelationList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelationList> = Creator()
    }
}
