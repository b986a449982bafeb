package app.common.format

import androidx.fragment.app.FragmentActivity
import java.util.Date

/**
 * Opens a date picker on [selectedDate] (today when null), limited to [minDate]..[maxDate] where
 * given (epoch milliseconds), and hands the chosen day to [onDateSelected] as "yyyy-MM-dd" text.
 */
fun FragmentActivity.showDatePicker(
    minDate: Long?,
    maxDate: Long?,
    selectedDate: Long?,
    onDateSelected: (String) -> Unit,
) = FragmentNavigator.showDatePicker(
    this,
    minDate?.let { Date(it) },
    maxDate?.let { Date(it) },
    selectedDate?.let { Date(it) } ?: Date(),
    onDateSelected,
)

/** The same picker with its limits and start day given as dates (today when [selectedDate] is null). */
fun FragmentActivity.showDatePicker(
    minDate: Date?,
    maxDate: Date?,
    selectedDate: Date?,
    onDateSelected: (String) -> Unit,
) = FragmentNavigator.showDatePicker(
    this,
    minDate,
    maxDate,
    selectedDate ?: Date(),
    onDateSelected,
)

/** FragmentNavigator's material picker (only [dates] pickable, when given), called with the activity first. */
fun showDatePicker(
    activity: FragmentActivity,
    listener: com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener,
    dates: List<String>?,
    selectedDate: java.util.Calendar?,
) = FragmentNavigator.showDatePicker(activity, listener, dates, selectedDate)
