/*
 * Lets a TextView apply nullable IndTextData through the applyToTextView extension.
 */
package app.marketdepth

import android.widget.TextView
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView

fun TextView.updateText(data: IndTextData?) {
    data.applyToTextView(this)
}
