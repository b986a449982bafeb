/*
 * Holds one filter option: its label value, key, selection mode, checked state and sort order. It
 * writes the option to a Parcel field by field and reads it back in the same order.
 */
package feature.mutualfunds.ui.portfolio.filter

import android.os.Parcel
import android.os.Parcelable
import portfolio.filter.ui.SelectionMode
import portfolio.filter.ui.SortOrder

data class FilterValue(
  val value:String,
  val key: String,
  val type:SelectionMode,
  var isChecked: Boolean,
  val compare:SortOrder
):Parcelable{

  /**
   * Lets callers omit the sort order, in which case it is set to SortOrder.DESC.
   */
  constructor(value:String,key: String,type:SelectionMode,isChecked: Boolean):this(value,key,type,isChecked,SortOrder.DESC)


  override fun writeToParcel(parcel:Parcel, flags:Int) {
    parcel.writeString(value)
    parcel.writeString(key)
    // Enums travel as their constant names. Renaming a constant breaks the read of any parcel
    // written before the rename, because valueOf throws IllegalArgumentException on an unknown
    // name.
    parcel.writeString(type.name)
    // The Boolean is stored as an int, and the read side treats any non-zero value as true.
    parcel.writeInt(if(isChecked) 1 else 0)
    parcel.writeString(compare.name)
  }

  override fun describeContents(): Int {
   return 0
  }

  companion object CREATOR : Parcelable.Creator<FilterValue> {
    override fun createFromParcel(parcel:Parcel): FilterValue {
      return FilterValue(
        value =  parcel.readString()!!,
        key = parcel.readString()!!,
        type = SelectionMode.valueOf(parcel.readString()!!),
        isChecked =   parcel.readInt() != 0,
        compare = SortOrder.valueOf(parcel.readString()!!)
      )
    }

    override fun newArray(size:Int): Array<FilterValue?> {
      return arrayOfNulls(size)
    }

  }
}
