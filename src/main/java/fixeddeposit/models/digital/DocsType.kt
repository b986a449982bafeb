/*
 * Carries a document type's unique id, display name and nullable rear-doc flag, and parcels them
 * by hand in that order. The nullable boolean is stored as a presence int followed by its value.
 */
package fixeddeposit.models.digital

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DocsType(
    @SerializedName("unique_id")
    val uniqueId: String?,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("rear_doc_applicable")
    val rearDocApplicable: Boolean?
) : Parcelable {
    class Creator : Parcelable.Creator<DocsType> {
        override fun createFromParcel(parcel: Parcel): DocsType =
            DocsType(
                parcel.readString(), parcel.readString(), 
                with(parcel) { if (readInt() != 0) readInt() != 0 else null }
            )

        override fun newArray(size: Int): Array<DocsType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DocsType> =
            Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uniqueId)
        out.writeString(displayName)
        // The inner writeInt(1) runs before the outer call writes the branch result. So true
        // writes 1,1, false writes 1,0 and null writes a lone 0, which matches the reader's nested
        // readInt.
        out.writeInt(if (rearDocApplicable != null) {
            out.writeInt(1)
            if (rearDocApplicable!!) 1 else 0
        } else 0)
    }
}
