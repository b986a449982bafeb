/*
 * Turns each data snapshot into a live price and percent change for the widget. Every change
 * cancels the widget's previous job. It then evaluates both formulas against the snapshot's map on
 * the IO dispatcher, in the widget's lifecycle scope. Finally it updates the view on Main.
 */
package app.insights.widget

import lifecycleutils.getLifecycleScope
import com.raltanex.common.indwidget.ralvitia.insightsWidget.InsightsWidgetView
import ie.DataError
import com.google.firebase.database.DataSnapshot
import ie.DataChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InsightsDataListener(private val widgetView: InsightsWidgetView): DataChangeListener {

    override fun onError(error: DataError) {
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        // Only the newest snapshot's evaluation is kept in widgetView.job.
        widgetView.job?.cancel()
        // A null lifecycle or scope leaves job null and skips the update.
        widgetView.job = widgetView.lifecycle?.getLifecycleScope()?.launch(Dispatchers.IO) {
            if (widgetView.percentChangeFormula == null || widgetView.priceFormula == null) {
                return@launch
            }
            (snapshot.value as? Map<String, Any?>)?.let { data ->
                val priceFormula = widgetView.priceFormula
                val percentChangeFormula = widgetView.percentChangeFormula
                // The locals are checked again because the fields can change after the early
                // check.
                if (priceFormula != null && percentChangeFormula != null) {
                    val formattedPrice = InsightsWidgetView.formulaEvaluatorOf(widgetView).formatLiveFormula(priceFormula, data)
                    val percentChangePrice =
                        InsightsWidgetView.formulaEvaluatorOf(widgetView).evaluateFormula(percentChangeFormula, data)
                    withContext(Dispatchers.Main) {
                        widgetView.setPriceAndChange(formattedPrice, Pair(percentChangePrice.first, percentChangePrice.second))
                    }
                }
            }
        }
    }

}
