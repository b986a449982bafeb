/*
 * Fires the model's cta through the holder's callbacks when model, cta and callbacks are all
 * present, then always applies data to the view.
 */
package widgets

import android.widget.TextView
import com.raltanex.common.indwidget.indstocks.binders.PnlWidgetRowItemHolder
import com.raltanex.common.model.CommonParsedModel
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView

internal fun UpdateTextLambda(model: CommonParsedModel?, data: IndTextData, view: TextView, holder: PnlWidgetRowItemHolder) {
    model?.cta?.run { holder.callbacks?.defaultTriggerCta(this) }
    data.applyToTextView(view)
}
