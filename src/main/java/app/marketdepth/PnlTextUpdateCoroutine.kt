package app.marketdepth

import com.raltanex.common.indwidget.marketdepth.PnlWidgetView
import com.raltanex.common.model.IndTextData
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the given text data to the title of the widget's pinned item view.
 */
internal class PnlTextUpdateCoroutine(
    private val widget: PnlWidgetView,
    private val data: IndTextData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        widget.binding.pinItemView.applyTitle(data)
    }
}
