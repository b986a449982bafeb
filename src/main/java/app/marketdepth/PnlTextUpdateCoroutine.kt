package app.marketdepth

import com.raltanex.common.indwidget.marketdepth.PnlWidgetView
import com.raltanex.common.model.IndTextData

/**
 * Applies the given text data to the title view of the widget binding.
 */
internal suspend fun pnlTextUpdateCoroutine(widget: PnlWidgetView,data: IndTextData){
    PnlWidgetView.bindingOf(widget).titleView.applyTitle(data)
}
