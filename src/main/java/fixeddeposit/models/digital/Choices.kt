/*
 * Holds two nullable lists of Relationship entries and flattens them into a Parcel by hand.
 * writeToParcel handles the nominee list and then the guardian list, passing each item to
 * Relationship's own writeToParcel. Creator.createFromParcel walks the same sequence and hands
 * each item to Relationship.CREATOR. Both sides must keep the nominee-then-guardian order and the
 * flag, size, items layout in step, or every later read shifts.
 */
package fixeddeposit.models.digital

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Choices(
    @SerializedName("nominee_relationship")
    val nomineeRelationship: ArrayList<Relationship>?, @SerializedName("gaurdian_relationship")
    val gaurdianRelationship: ArrayList<Relationship>?) : Parcelable {

    class Creator : Parcelable.Creator<Choices> {
        override fun createFromParcel(parcel: Parcel): Choices {
            // Each list is written as a presence flag, then its size and items
            val nomineeRelationship: ArrayList<Relationship>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Capacity comes from the size just read, and a size of 0 still yields an empty
                // list rather than null, so an empty list and an absent one survive the round trip
                // as different values.
                val list = ArrayList<Relationship>(size)
                for (index in 0 until size) {
                    list.add(Relationship.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // This flag can only be read after all nominee items have been consumed, because it
            // sits directly behind them in the parcel.
            val gaurdianRelationship: ArrayList<Relationship>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Relationship>(size)
                for (index in 0 until size) {
                    list.add(Relationship.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return Choices(nomineeRelationship, gaurdianRelationship)
        }

        override fun newArray(size: Int): Array<Choices?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Choices> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val nomineeRelationship = this.nomineeRelationship
        if (nomineeRelationship == null) {
            // A 0 makes the reader return null and skip the size, so a null list costs one int
            // while an empty list costs two ints (1, then 0).
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(nomineeRelationship.size)
            for (relationship in nomineeRelationship) {
                relationship.writeToParcel(out, flags)
            }
        }

        val gaurdianRelationship = this.gaurdianRelationship
        if (gaurdianRelationship == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(gaurdianRelationship.size)
            for (relationship in gaurdianRelationship) {
                relationship.writeToParcel(out, flags)
            }
        }
    }
}
