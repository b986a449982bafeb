/*
 * A sort choice in which each FilterDataSort item carries a typeValue and an orderByValue. The
 * selected item writes both into the map, under orderByType and orderByKey. orderByType also
 * serves as the base key. The first selected item wins, as in the radio group, but
 * markItemAsSelected here always selects exactly pos, and resetToEmpty always selects the first
 * item.
 */
package com.raltanex.common.filter.model.sort

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.filter.model.base.BaseFilterType

/**
 * orderByType is passed to BaseFilterType as its key.
 */
class FilterTypeSort constructor(name: String,
                                 val orderByType: String,
                                 val orderByKey: String,
                                 data: List<FilterDataSort>):
        BaseFilterType(name, orderByType, data), Parcelable {

    init {
        validateRadioSelection()
    }

    /**
     * The read order is name, orderByType, orderByKey, then item list. No flag is read, matching
     * writeToParcel.
     */
    constructor(source: Parcel) : this(
        source.readString()?: "",
        source.readString()?: "",
        source.readString()?: "",
        source.createTypedArrayList(FilterDataSort.CREATOR) as List<FilterDataSort>
    )

    // Keeps only the first selected item selected
    private fun validateRadioSelection() {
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
        data.firstOrNull {
            it.isSelected
        }?.let {
            // Items that are not FilterDataSort add nothing to the map.
            if (it is FilterDataSort) {
                hashMap[orderByType] = it.typeValue
                hashMap[orderByKey] = it.orderByValue
            }
        }
    }

    /**
     * Unlike the radio group, selection cannot be toggled off, and an out-of-range pos clears
     * every item.
     */
    internal fun markItemAsSelected(pos: Int) {
        data.forEachIndexed { index, item ->
            item.isSelected = index == pos
        }
    }

    override fun resetToEmpty() {
        super.resetToEmpty()
        // A non-empty list always ends reset with item 0 selected, which acts as the default sort.
        data.getOrNull(0)?.isSelected = true
    }

    override fun selectValueFromMap(hashMap: HashMap<String, String>) {
        // Both keys must be present. If either is missing, the current selection is kept.
        val orderByValue = hashMap[orderByKey]?: return
        val typeValue = hashMap[orderByType]?: return
        data.forEachIndexed { index, filterDataBase ->
            (filterDataBase as FilterDataSort).run {
                if(this.orderByValue == orderByValue && this.typeValue == typeValue) {
                    // Each match clears all other items, so the last matching item stays selected.
                    // With no match, the earlier selection stays.
                    markItemAsSelected(index)
                }
            }
        }
        validateRadioSelection()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(orderByType)
        writeString(orderByKey)
        writeTypedList(data)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterTypeSort> = object : Parcelable.Creator<FilterTypeSort> {
            override fun createFromParcel(source: Parcel): FilterTypeSort =
                FilterTypeSort(source)

            override fun newArray(size: Int): Array<FilterTypeSort?> =
                arrayOfNulls(size)
        }
    }
}
