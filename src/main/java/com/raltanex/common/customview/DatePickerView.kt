/*
 * Provides a card-wrapped text field that shows a chosen date and opens a date picker when tapped.
 * The init block inflates the layout, binds its views, and makes the text field non-selectable. A
 * tap opens the picker only when the context is a FragmentActivity, passing the minimum, maximum
 * and initial dates plus a DatePickerDateSetter holding this view. The title, hint and error
 * setters push their values straight into the bound views. The date and format setters rewrite the
 * field text through getFormattedDate.
 */
package com.raltanex.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.common.format.disableTextSelection
import app.common.format.showDatePicker
import app.common.view.DebouncedClickListener
import app.home.views.DatePickerDateSetter
import app.ui.binding.TextInputCardBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.viewutil.ViewFinder as ChildViewFinder
class DatePickerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    internal val binding: TextInputCardBinding

    init {
        // The view is inflated without attaching and then added by hand, so this FrameLayout holds
        // exactly one child.
        val view = LayoutInflater.from(this.context).inflate(R.layout.layout_custom_view_date_picker, this, false)
        this.addView(view)

        // Every view of the layout is required; a missing one fails with its resource name
        val inputEdit = ChildViewFinder.find(view, R.id.datePickerEditText) as TextInputEditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.datePickerEditText))
        val inputLayout = ChildViewFinder.find(view, R.id.datePickerInput) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.datePickerInput))
        // Fails with ClassCastException unless the root of the layout is a MaterialCardView.
        val card = view as MaterialCardView
        val helperText = ChildViewFinder.find(view, R.id.datePickerTitle) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.datePickerTitle))
        binding = TextInputCardBinding(card, inputEdit, inputLayout, helperText)

        // Text selection is blocked so that taps on the field open the picker instead.
        binding.inputEdit.disableTextSelection()
        binding.inputEdit.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // Any other context, such as a plain ContextWrapper, makes the tap do nothing.
                when (this@DatePickerView.context) {
                    is FragmentActivity -> {
                        val maxDateTime = maxDate?.time
                        val minDateTime = minDate?.time
                        // The picker's starting date is the current date if one is set, otherwise
                        // maxDate, then minDate, and null if none are set. For example, with no
                        // date and both bounds set, the picker opens at maxDate.
                        val defaultDateTime = date?.time ?: maxDate?.time ?: minDate?.time
                        (this@DatePickerView.context as FragmentActivity).showDatePicker(
                            minDateTime, maxDateTime, defaultDateTime, DatePickerDateSetter(this@DatePickerView)
                        )
                    }
                }
            }
        })
    }

    /**
     * These property initializers run after the init block above. They assign backing fields
     * without calling the setters, so the text field starts empty until date is assigned.
     */
    var maxDate: Calendar? = null
    var minDate: Calendar? = null
    var title: String? = null
        set(value) {
            field = value
            binding.helperText.text = value
        }
    var hint: String? = null
        set(value) {
            field = value
            binding.inputLayout.hint = value
        }
    var error: String? = null
        set(value) {
            field = value
            binding.inputLayout.error = value
        }
    /**
     * Defaults to day/month/four-digit-year in the device locale; assigning a new format reformats
     * the date already shown.
     */
    var format: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        set(value) {
            field = value
            binding.inputEdit.setText(getFormattedDate())
        }
    var date: Calendar? = null
        set(value) {
            field = value
            // Setting null clears the field, because getFormattedDate then returns null.
            binding.inputEdit.setText(getFormattedDate())
        }

    /**
     * Formats the Calendar's Date with the current format, or returns null when no date is set.
     */
    fun getFormattedDate(): String? = date?.let { format.format(it.time) }
}
