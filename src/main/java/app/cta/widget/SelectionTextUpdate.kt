/*
 * Pairs a title's text data with the TextView it fills; update() applies that data through
 * applyToTextView.
 */
package app.cta.widget

import android.widget.TextView
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView

class SelectionTextUpdate(
    private val title: IndTextData,
    private val titleTextView: TextView
) {
    fun update() {
        // update title
        title.applyToTextView(titleTextView)
    }
}
