/*
 * A single-choice filter group that keeps at most one FilterDataRadio item selected and writes the
 * selected item's value into a parameter map under key. Construction and selectValueFromMap both
 * trim extra selections through validateRadioSelection. markItemAsSelected toggles one item and
 * clears the rest. Parcel reading and writeToParcel must use the same field order.
 */
package com.raltanex.common.filter.model.radio

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.filter.model.base.BaseFilterType

/**
 * mandatoryOneSelection is read only by resetToEmpty and written to the parcel.
 */
class FilterTypeRadio constructor(name: String,
                                  key: String,
                                  data: List<FilterDataRadio>,
                                  val mandatoryOneSelection: Boolean = false):
        BaseFilterType(name, key, data), Parcelable {

    init {
        validateRadioSelection()
    }

    /**
     * The read order is name, key, item list, then flag, matching writeToParcel. Null strings
     * become "".
     */
    constructor(source: Parcel) : this(
        source.readString()?: "",
        source.readString()?: "",
        source.createTypedArrayList(FilterDataRadio.CREATOR) as List<FilterDataRadio>,
        1 == source.readInt()
    )

    // Keeps only the first selected item selected
    private fun validateRadioSelection() {
        // -1 means no selected item has been seen yet. For example, if items 1 and 3 are selected,
        // 1 is kept and 3 is cleared.
        var firstSelectedIndex = -1
        data.forEachIndexed { index, filterDataRadio ->
            if(filterDataRadio.isSelected) {
                if(firstSelectedIndex == -1) {
                    firstSelectedIndex = index
                }
                else {
                    filterDataRadio.isSelected = false
                }
            }
        }
    }

    override fun addValueToMap(hashMap: HashMap<String, String>) {
        // If nothing is selected, the map is left as it is, so an earlier entry under key stays.
        data.firstOrNull {
            it.isSelected
        }?.let {
            hashMap[key] = it.value
        }
    }

    internal fun markItemAsSelected(pos: Int) {
        data.forEachIndexed { index, item ->
            if(index == pos) {
                // Tapping the selected item deselects it, which leaves none selected even when
                // mandatoryOneSelection is true.
                item.isSelected = !item.isSelected
            } else {
                item.isSelected = false
            }
        }
    }

    override fun resetToEmpty() {
        super.resetToEmpty()
        // With empty data, getOrNull leaves nothing selected.
        if(mandatoryOneSelection) data.getOrNull(0)?.isSelected = true
    }

    override fun selectValueFromMap(hashMap: HashMap<String, String>) {
        // A missing key returns without changes. A value such as "a,b" selects both a and b, and
        // the validation below keeps only the earlier one in list order.
        val values = hashMap[key]?.split(",")?: return
        for (filter in data) {
            filter.isSelected = filter.value in values
        }
        validateRadioSelection()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(key)
        writeTypedList(data)
        // The Boolean is stored as 1 or 0 because the reading constructor tests 1 == readInt().
        writeInt((if (mandatoryOneSelection) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterTypeRadio> = object : Parcelable.Creator<FilterTypeRadio> {
            override fun createFromParcel(source: Parcel): FilterTypeRadio =
                FilterTypeRadio(source)

            override fun newArray(size: Int): Array<FilterTypeRadio?> =
                arrayOfNulls(size)
        }
    }
}
