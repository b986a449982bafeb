/*
 * Pairs header title text data with the TextView it fills; update() applies that data to the view
 * through applyToTextView.
 */
package app.cta.widget

import android.widget.TextView
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView

class ToggleGraphTextUpdate(
    private val headerTitle: IndTextData,
    private val headerTitleTextView: TextView
) {
    fun update() {
        // update header title
        headerTitle.applyToTextView(headerTitleTextView)
    }
}
