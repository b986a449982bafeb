/*
 * Carries a fund's switch details through an Android Parcel: the fund name, lumpsum and SIP
 * amounts, status codes, dates and two TimeLine lists. writeToParcel writes the eleven fields in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order, so the two
 * methods must always change together. Nullable numbers and lists are preceded by a 0/1 presence
 * flag, while strings rely on Parcel's own null handling.
 */
package feature.payment.model.transactions

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable, and the parcel format below records each null explicitly.
 */
data class SwitchFund(val fundName: String?,val goalId: Int?,val lumpsum: Double?,val mandateId: Int?,
val sip: Double?,val sipStatus: Int?,val sipTimeLine:  List<TimeLine>?,val startDate: String?
,val status: Int?,val timeLine: List<TimeLine>?,val txnStartDay: String?
):Parcelable{
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag: 0 for null, 1 for a value
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fundName)
        if (this.goalId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(this.goalId)
        }
        if (this.lumpsum == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(this.lumpsum)
        }
        if (this.mandateId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(this.mandateId)
        }
        if (this.sip == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(this.sip)
        }
        if (this.sipStatus == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(this.sipStatus)
        }
        if (this.sipTimeLine == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The element count is written before the elements so the reader knows how many
            // readParcelable calls to make; an empty list writes flag 1 and count 0, which keeps
            // it distinct from null.
            out.writeInt(this.sipTimeLine.size)
            this.sipTimeLine.forEach {
                out.writeParcelable(it,flags)
            }
        }

        // Strings need no flag because writeString records null itself.
        out.writeString(startDate)
        if (this.status == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(this.status)
        }
        if (this.timeLine == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(this.timeLine.size)
            this.timeLine.forEach { out.writeParcelable(it,flags) }
        }

        out.writeString(txnStartDay)
    }

    /**
     * Android looks up the creator through a static field named CREATOR, which this named
     * companion object provides.
     */
    companion object CREATOR: Parcelable.Creator<SwitchFund>{
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SwitchFund {

       // Each flag must be read right before its value, in writeToParcel's order: goalId 5 was
       // written as 1 then 5, so the first readInt gives 1 and the next gives 5. Any mismatch
       // shifts every later field.
       return     SwitchFund(parcel.readString(),
            (if (parcel.readInt()==0){
            null
        }else
            parcel.readInt()),(if (parcel.readInt()==0){
                null
            }else parcel.readDouble()),(if (parcel.readInt()==0) {
                null
            }
            else
                parcel.readInt()),
                (if (parcel.readInt()==0) null else parcel.readDouble()),(if (parcel.readInt()==0){
                    null
                }
            else
                parcel.readInt()),
                (if (parcel.readInt()==0) null else
                    {

                        (0 until parcel.readInt()).map {
                            // Each TimeLine is resolved through SwitchFund's class loader.
                            return@map parcel.readParcelable<TimeLine>(SwitchFund::class.java.classLoader)
                        }.toMutableList() as List<TimeLine>
                    }),parcel.readString(),
                (if (parcel.readInt()==0) null else parcel.readInt()),
            (if (parcel.readInt()==0){
                null
            }else {
                (0 until parcel.readInt()).map {
                    return@map parcel.readParcelable<TimeLine>(SwitchFund::class.java.classLoader)
                }.toMutableList() as List<TimeLine>
            }),parcel.readString())
        }

        /**
         * Returns an array of the requested size filled with nulls, for unparceling arrays of
         * SwitchFund.
         */
        override fun newArray(p0: Int): Array<SwitchFund?>
        = arrayOfNulls(p0)


    }
}
