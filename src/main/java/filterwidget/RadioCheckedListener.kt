/*
 * Routes a radio group's check change to one of two view models, cast from an untyped field
 * according to listenerType.
 */
package filterwidget

import android.widget.RadioButton
import android.widget.RadioGroup
import app.filter.FilterStocksSheet

// listenerType 0 serves the filter widget, any other value the stock filter sheet
class RadioCheckedListener(private val viewModel: Any, private val listenerType: Int) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        // For the filter widget, the checked button's tag supplies the category, passed with
        // false. The stock sheet instead gets the button's label text.
        if (listenerType == 0) {
            (viewModel as FilterWidgetView).selectFilter(
                (radioGroup.findViewById<RadioButton>(i).tag as? GenericFilterWidgetData),
                false
            )
        } else {
            (viewModel as FilterStocksSheet).filterStocksViewModel.selectFilter(
                radioGroup.findViewById<RadioButton>(i).text.toString()
            )
        }
    }

}
