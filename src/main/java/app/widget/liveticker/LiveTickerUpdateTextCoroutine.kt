/*
 * Applies the text data to the TextView by delegating to applyToTextView.
 */
package app.widget.liveticker

import android.widget.TextView
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView

fun updateText(data: IndTextData, view: TextView) {
    data.applyToTextView(view)
}
