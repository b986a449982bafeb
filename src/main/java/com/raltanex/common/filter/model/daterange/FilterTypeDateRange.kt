/*
 * Models a date-range filter whose options are FilterDataDateRange items, and at most one is meant
 * to be selected. addValueToMap writes the selected item's dates as API-formatted strings under
 * fromDateKey and toDateKey. selectValueFromMap does the reverse: it restores a selection from
 * such a map by finding an item on the same from and to days, or else by falling back to a custom
 * last item. markItemAsSelected toggles the tapped item and clears the rest. The parcel writes
 * only name and data, so an unparcelled instance always has the default keys.
 */
package com.raltanex.common.filter.model.daterange

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.filter.model.base.BaseFilterType
import utils.DateUtils
import java.util.Calendar
import kotlin.TypeCastException

class FilterTypeDateRange(name: String, data: List<FilterDataDateRange>, val fromDateKey: String = "fromDate", val toDateKey: String = "toDate") : BaseFilterType(name, "", data), Parcelable {

    constructor(source: Parcel) : this (
        source.readString()?: "",
        source.createTypedArrayList(FilterDataDateRange.CREATOR)?: throw TypeCastException("null cannot be cast to non-null type kotlin.collections.List<com.raltanex.common.filter.model.daterange.FilterDataDateRange>")
    )

    override fun addValueToMap(hashMap: HashMap<String, String>) {
        val dateRangeSelected = data.find { it.isSelected }
        if(dateRangeSelected is FilterDataDateRange) {
            // A selected item with a null date still writes its key, with an empty string. When
            // nothing is selected, neither key is added.
            hashMap[fromDateKey] = dateRangeSelected.fromDateSelected?.let { DateUtils.formatApiDate(it) }?: ""
            hashMap[toDateKey] = dateRangeSelected.toDateSelected?.let { DateUtils.formatApiDate(it) }?: ""
        }
    }

    override fun describeContents() = 0

    /**
     * Tapping the selected item again deselects it and leaves nothing selected. A pos outside the
     * list clears every item.
     */
    internal fun markItemAsSelected(pos: Int) {
        data.forEachIndexed { index, dateRange ->
            if(index == pos) dateRange.isSelected = !dateRange.isSelected
            else dateRange.isSelected = false
        }
    }

    override fun selectValueFromMap(hashMap: HashMap<String, String>) {
        // Both keys must be present and parse as yyyy-MM-dd. Otherwise the method returns before
        // any item is changed.
        val fromCal = Calendar.getInstance()
        val fromDateString = hashMap[fromDateKey]
        if(fromDateString !== null) {
            val fromDate = DateUtils.parseDate(fromDateString, "yyyy-MM-dd")
            if(fromDate !== null) {
                fromCal.time = fromDate
            } else return // Could not parse date
        } else return // from date not set
        val toCal = Calendar.getInstance()
        val toDateString = hashMap[toDateKey]
        if(toDateString !== null) {
            val toDate = DateUtils.parseDate(toDateString, "yyyy-MM-dd")
            if(toDate !== null) {
                toCal.time = toDate
            } else return // Could not parse date
        } else return // to date not set
        val calendar = Calendar.getInstance()
        if(data.isNotEmpty() && data[0] is FilterDataDateRange) { // it's date range filter
            data.forEachIndexed { index, item ->
                val dateRangeComp = item as FilterDataDateRange
                val fromDateSelected = dateRangeComp.fromDateSelected
                val toDateSelected = dateRangeComp.toDateSelected
                // An item with both dates is selected only when isSameDay holds for both the from
                // and the to date. That ends the search, so later items are not examined.
                if(fromDateSelected !== null && toDateSelected !== null) {
                    calendar.time = fromDateSelected
                    if(calendar.isSameDay(fromCal)) {
                        calendar.time = toDateSelected
                        if(calendar.isSameDay(toCal)) {
                            // it's same as what user had selected previously
                            dateRangeComp.isSelected = true
                            return
                        } // else not same as what user had selected previously
                    } // else not same as what user had selected previously

                    if(index == data.lastIndex && dateRangeComp.isCustom) { // last item is custom: its dates may differ, so select it with the map's dates
                        dateRangeComp.isSelected = true
                        dateRangeComp.fromDateSelected = fromCal.time
                        dateRangeComp.toDateSelected = toCal.time
                        // no need to select anything other than custom
                    }
                } else if(index == data.lastIndex && dateRangeComp.isCustom) { // custom item without dates: select it with the map's dates
                    dateRangeComp.isSelected = true
                    dateRangeComp.fromDateSelected = fromCal.time
                    dateRangeComp.toDateSelected = toCal.time
                } else return // item without dates: stop
            }
        }
    }

    /**
     * The write order, name and then data, must match the Parcel constructor's read order. The two
     * keys are not written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeTypedList(data)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FilterTypeDateRange> = object : Parcelable.Creator<FilterTypeDateRange> {
            override fun createFromParcel(source: Parcel): FilterTypeDateRange {
                return FilterTypeDateRange(source)
            }

            override fun newArray(size: Int): Array<FilterTypeDateRange?> {
                return arrayOfNulls(size)
            }
        }
    }
}
