/*
 * Shows a non-cancelable dialog holding a DatePicker with Cancel and Done buttons, sized to 80% of
 * the display width. onCreateView inflates the layout and builds the binding. onViewCreated
 * applies the min, max and initial dates and wires the buttons, and onDestroyView drops the
 * binding. Done formats the picked day, month and year into a slash-separated string, builds a
 * matching Date and passes both to the listener before closing.
 */
package hj

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import app.common.format.formatTwoDigits
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import `in`.raltanex.R
import java.util.Calendar
import java.util.Date
import app.common.view.DebouncedClickListener
import app.ui.binding.DatePickerBinding

/**
 * Date dialog that the user cannot cancel. Set selectedDate, minDate, maxDate and listener before
 * it is shown, because onViewCreated reads them only once. They are not saved, so a dialog
 * restored without its listener closes itself.
 */
class IndDatePickerDialog: DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: DatePickerBinding? = null

    var selectedDate: Date? = null
    var minDate: Date? = null
    var maxDate: Date? = null
    var listener: DateSelectListener? = null

    /**
     * Applies the rounded-corner dialog style to the window.
     */
    override fun getTheme(): Int = R.style.RoundedCornersDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_fragment_datepicker, container, false)
        // Bind the required child views; id tracks the first one that is missing
        var id = R.id.dpv_ind_date_picker
        val dpvIndDatePicker = ViewBindings.findChildViewById<DatePicker>(view, id)
        if (dpvIndDatePicker != null) {
            id = R.id.tv_ind_date_picker_cancel
            val tvIndDatePickerCancel = ViewBindings.findChildViewById<TextView>(view, id)
            if (tvIndDatePickerCancel != null) {
                id = R.id.tv_ind_date_picker_done
                val tvIndDatePickerDone = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvIndDatePickerDone != null) {
                    // The cast requires the layout's root to be a LinearLayout; any other root
                    // fails here with ClassCastException.
                    val root = view as LinearLayout
                    binding = DatePickerBinding(root, dpvIndDatePicker, tvIndDatePickerCancel, tvIndDatePickerDone)
                    return root
                }
            }
        }
        // Reached when a lookup returned null; the exception message names the resource of the
        // missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to drop references to
        // the old views.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val activity = activity
        // Keeps the soft keyboard hidden on the host activity's window.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val percent = 80f / 100f
        // The Rect only wraps the system display size, so this equals widthPixels of the full
        // display. A 1080 px wide display gives a dialog width of 864 px, and the height wraps the
        // content.
        val displayWidth = Rect(0, 0, Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels).width()
        val dialogWindowWidth = (displayWidth * percent).toInt()
        dialog?.window?.setLayout(dialogWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do nothing, so the user closes the dialog only through
        // Cancel or Done.
        isCancelable = false
        // A dialog restored after the activity is recreated has lost these fields, so Done could
        // deliver nothing; it closes and the user opens the picker again.
        if (listener == null) {
            dismissAllowingStateLoss()
            return
        }
        // Non-null here because onCreateView has just set it and returned a view.
        binding!!.apply {
            // Both bounds are optional; each one that is given reaches the picker as epoch
            // milliseconds.
            maxDate?.let {
                val maxDateCal = Calendar.getInstance()
                maxDateCal.time = it
                dpvIndDatePicker.maxDate = maxDateCal.timeInMillis
            }

            minDate?.let {
                val minDateCal = Calendar.getInstance()
                minDateCal.time = it
                dpvIndDatePicker.minDate = minDateCal.timeInMillis
            }

            // Starts at the current date and is overwritten only when selectedDate is set; init is
            // given no change listener.
            val date = Calendar.getInstance()
            selectedDate?.let {
                date.time = it
            }
            dpvIndDatePicker.init(date.get(Calendar.YEAR),
                date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH), null)

            // Cancel closes without calling the listener; the 500 argument throttles repeated
            // taps.
            tvIndDatePickerCancel.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    dismissAllowingStateLoss()
                }
            })

            tvIndDatePickerDone.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    // Reads the picker at tap time. DatePicker months start at 0, so the text adds
                    // one to the month, while the Calendar receives it unchanged.
                    val y = dpvIndDatePicker.year
                    val m = dpvIndDatePicker.month
                    val d = dpvIndDatePicker.dayOfMonth
                    val serverDate = "${d.formatTwoDigits()}/${(m+1).formatTwoDigits()}/$y"
                    // Only year, month and day are replaced, so the Date keeps the current time of
                    // day from getInstance.
                    val c = Calendar.getInstance()
                    c.set(Calendar.YEAR, y)
                    c.set(Calendar.MONTH, m)
                    c.set(Calendar.DAY_OF_MONTH, d)
                    // The listener is called before the dialog closes.
                    listener?.onDateSelected(serverDate, c.time)
                    dismissAllowingStateLoss()
                }
            })
        }
    }

}
