/*
 * Holds a collapsing widget's Gson-mapped settings and turns its child widget list into a date
 * picker model. datePickerModel finds the first DateSelectionWidgetConfig in list, parses its
 * pick's title, minDate and maxDate with the pick's own format, and builds a DatePickerDataModel
 * from whatever parsed. Anything that is missing falls back to the current Date. equals, hashCode
 * and toString all cover the same five serialized fields.
 */
package app.pagemodel

import utils.DateUtils
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData
import java.util.Date

class CollapsingWidgetConfigData {

    @SerializedName("isValidated")
    var isValidated: Boolean? = null

    @SerializedName("separatorColor")
    private val separatorColor: String? = null

    @SerializedName("auto_collapse_unselected_items")
    private val autoCollapseUnselectedItems: Boolean? = null

    @SerializedName("title1")
    val title1: IndTextData? = null

    @SerializedName("list")
    var list: List<WidgetConfig>? = null

    /**
     * Each path returns a model, so callers never get null. A missing list, no date widget or a
     * null pick gives a bare model with only the current Date.
     */
    fun datePickerModel(): DatePickerDataModel {
        // The local copy lets the null check smart-cast; the mutable var property could not be
        // smart-cast directly.
        val list = list
        return if (list != null) {
            // Only the first matching widget counts, and any later date selection widgets are
            // ignored.
            val widget = list.firstOrNull { it is DateSelectionWidgetConfig }
            if (widget is DateSelectionWidgetConfig) {
                val datePick = widget.widgetProperties?.pick
                if (datePick != null) {
                    val current = datePick.title?.text?.let { title -> DateUtils.parseDate(
                        title, datePick.format
                    ) }
                    val minDate =
                        datePick.minDate?.let { DateUtils.parseDate(it, datePick.format) }
                    val maxDate =
                        datePick.maxDate?.let { DateUtils.parseDate(it, datePick.format) }
                    // A null source string or a null parse result counts as missing. Example: the
                    // title parses, minDate is absent and maxDate parses, so the third branch runs
                    // and the parsed title is dropped for Date(). If only minDate parses, the last
                    // branch drops it as well.
                    if (current != null && minDate != null && maxDate != null) {
                        DatePickerDataModel(current, minDate, maxDate, widget, datePick)
                    } else if (minDate != null && maxDate != null) {
                        DatePickerDataModel(Date(), minDate, maxDate, widget, datePick)
                    } else if (maxDate != null) {
                        DatePickerDataModel(Date(), null, maxDate, widget, datePick)
                    } else {
                        DatePickerDataModel(current = Date(), date = widget, selection = datePick)
                    }
                } else DatePickerDataModel(Date())
            } else DatePickerDataModel(Date())
        } else DatePickerDataModel(Date())
    }

    /**
     * Keep equals and hashCode on the same field set: adding a field to one but not the other
     * breaks hashed collections.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollapsingWidgetConfigData) return false

        if (separatorColor != other.separatorColor) return false
        if (autoCollapseUnselectedItems != other.autoCollapseUnselectedItems) return false
        if (isValidated != other.isValidated) return false
        if (title1 != other.title1) return false
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        var result = separatorColor?.hashCode() ?: 0
        result = 31 * result + (autoCollapseUnselectedItems?.hashCode() ?: 0)
        result = 31 * result + (isValidated?.hashCode() ?: 0)
        result = 31 * result + (title1?.hashCode() ?: 0)
        result = 31 * result + (list?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CollapsingWidgetConfigData(separatorColor=$separatorColor, autoCollapseUnselectedItems=$autoCollapseUnselectedItems, isValidated=$isValidated, title1=$title1, list=$list)"
    }
}
