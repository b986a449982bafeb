/*
 * Holds a date picker's starting, minimum and maximum dates and source widget, all optional.
 */
package app.pagemodel

import java.util.Date

data class DatePickerDataModel(
    val current: Date? = null,
    val minDate: Date? = null,
    val maxDate: Date? = null,
    val date: DateSelectionWidgetConfig? = null,
    val selection: DateSelectionDataItem? = null
)
