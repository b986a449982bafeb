/*
 * Callback for setContent that renders the text with selected forced to true and writes it to the
 * binding's title, not to the view passed in.
 */
package filterwidget

import android.widget.TextView
import app.ui.binding.SingleTextBinding
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView

class TitleBinder(private val binding: SingleTextBinding) : Function2<TextView, IndTextData, Unit> {
    override fun invoke(view: TextView, data: IndTextData) {
        val finalData = data.copy(selected = true)
        finalData.applyToTextView(binding.title)
    }
}
