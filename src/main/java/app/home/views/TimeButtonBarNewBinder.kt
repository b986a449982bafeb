/*
 * Inflates the new time-period button bar layout, using the bar's context and no parent, and
 * builds a RadioSelectionBinding from it. The root must be a RadioGroup, and each of the seven
 * period buttons must be present as a RadioButton. Otherwise a ClassCastException or
 * NullPointerException ends the call. A new tree is inflated on every invoke.
 */
package app.home.views

import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import app.ui.binding.RadioSelectionBinding
import androidx.viewbinding.ViewBindings
import com.raltanex.common.customview.TimePeriodButtonBarNew
import `in`.raltanex.R
import kotlin.jvm.internal.Lambda

class TimeButtonBarNewBinder(
    private val buttonBar: TimePeriodButtonBarNew
) : Lambda<RadioSelectionBinding>(0), () -> RadioSelectionBinding {

    override fun invoke(): RadioSelectionBinding {
        val inflater = LayoutInflater.from(buttonBar.context)
        // The root is cast straight after inflating, so a root of another type throws
        // ClassCastException before any child is looked up.
        val rootView = inflater.inflate(R.layout.layout_time_button_bar_new, null, false) as RadioGroup
        // getResourceName puts the id's resource name into the message instead of its number.
        val fiveYear = ViewBindings.findChildViewById(rootView, R.id.button_five_year) as RadioButton?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.button_five_year)}")
        // The max button is required in the layout but not kept in the binding
        ViewBindings.findChildViewById(rootView, R.id.button_max) as RadioButton?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.button_max)}")
        val oneMonth = ViewBindings.findChildViewById(rootView, R.id.button_one_month) as RadioButton?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.button_one_month)}")
        val oneYear = ViewBindings.findChildViewById(rootView, R.id.button_one_year) as RadioButton?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.button_one_year)}")
        val sixMonth = ViewBindings.findChildViewById(rootView, R.id.button_six_month) as RadioButton?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.button_six_month)}")
        val threeMonth = ViewBindings.findChildViewById(rootView, R.id.button_three_month) as RadioButton?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.button_three_month)}")
        val threeYear = ViewBindings.findChildViewById(rootView, R.id.button_three_year) as RadioButton?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.button_three_year)}")
        // rootView fills the first two slots. The buttons follow the order five year, one month,
        // one year, six month, three month, three year rather than period order, and because they
        // share a type a misplaced argument still compiles.
        return RadioSelectionBinding(
            rootView,
            rootView,
            fiveYear,
            oneMonth,
            oneYear,
            sixMonth,
            threeMonth,
            threeYear
        )
    }
}
