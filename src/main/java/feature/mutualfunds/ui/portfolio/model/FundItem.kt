/*
 * Holds one portfolio fund's figures, including identity, plan details, current and invested
 * values, change and returns, and flags. It serializes them to an Android Parcel and back.
 * Nullable numbers and the nullable Boolean each get a presence int before their value, so the
 * read side must mirror the write sequence exactly.
 */
package feature.mutualfunds.ui.portfolio.model

import android.os.Parcel
import android.os.Parcelable

data class FundItem(val summaryId:Int,
                    val name:String,
                    val adviser:String,
                    val rating:Double?,
                    val fundType:String,
                    val planType:String,
                    val risk:String,
                    val category:String,
                    val currentValue:Double,
                    val investedAmount:Double?,
                    val changeAmount:Double?,
                    val changePercent:Double?,
                    val startDate:Long,
                    val oneYearReturns:Double?,
                    val switchActionRequired:Boolean?=false,
                    val flag:String,
                    val fundId:Int
):Parcelable{

  override fun writeToParcel(parcel:Parcel, flags:Int) {
   parcel.writeInt(summaryId)
    parcel.writeString(name)
    parcel.writeString(adviser)
    // A 0 means null and nothing else is written. A 1 is followed by the double. For example,
    // rating = 4.5 writes 1 then 4.5, while rating = null writes only 0. The same pattern is used
    // for investedAmount, changeAmount, changePercent and oneYearReturns.
    if(rating== null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(rating) }
    parcel.writeString(fundType)
    parcel.writeString(planType)
    parcel.writeString(risk)
    parcel.writeString(category)
    parcel.writeDouble(currentValue)
    if(investedAmount== null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(investedAmount) }
    if(changeAmount== null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(changeAmount) }
    if(changePercent== null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(changePercent) }
    parcel.writeLong(startDate)
    if(oneYearReturns== null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(oneYearReturns) }
    // This is a three-state value. Null writes 0. true writes 1 then 1. false writes 1 then 0.
    // This keeps null distinct from false.
    if(switchActionRequired== null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(switchActionRequired) 1 else 0) }
    parcel.writeString(flag)
    parcel.writeInt(fundId)
  }

  override fun describeContents(): Int {
   return 0
  }

  companion object  CREATOR : Parcelable.Creator<FundItem> {
    override fun createFromParcel(parcel:Parcel): FundItem {
      // The arguments read the parcel in exactly the order writeToParcel wrote it. A skipped or
      // reordered read shifts every later field. For example, ignoring rating's presence int would
      // make the following string read land on the wrong bytes. The !! calls throw if a required
      // string comes back null.
      return FundItem(
        summaryId = parcel.readInt(),
        name = parcel.readString()!!,
        adviser = parcel.readString()!!,
        rating = if(parcel.readInt() ==0) null  else parcel.readDouble(),
        fundType = parcel.readString()!!,
        planType = parcel.readString()!!,
        risk = parcel.readString()!!,
        category = parcel.readString()!!,
        currentValue = parcel.readDouble(),
        investedAmount  =if(parcel.readInt() ==0) null  else parcel.readDouble(),
        changeAmount = if(parcel.readInt() ==0) null  else parcel.readDouble(),
        changePercent = if(parcel.readInt() ==0) null  else parcel.readDouble(),
        startDate = parcel.readLong(),
        oneYearReturns = if(parcel.readInt() ==0) null  else parcel.readDouble(),
        switchActionRequired= if(parcel.readInt() ==0) null  else parcel.readInt()!=0,
        flag = parcel.readString()!!,
        fundId = parcel.readInt()
      )
    }

    override fun newArray(size:Int): Array<FundItem?> {
      return arrayOfNulls(size)
    }

  }
}
