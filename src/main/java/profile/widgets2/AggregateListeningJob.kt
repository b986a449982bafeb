/*
 * Polls cached snapshot data on a timer and rewrites one segment of a live title with an aggregate
 * price. execute runs on the caller's coroutine. On each tick it pairs every list entry's formula
 * with its cached snapshot, has the owner's evaluator combine them, and switches to the main
 * thread to hand the result to AggregateTitleUpdate. That class edits the title piece at
 * titleIndex, shows it and writes it back into the owner's config, so each tick starts from the
 * last title shown.
 */
package profile.widgets2

import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.ralvitia.model.TrendAttributeData
import com.raltanex.common.indwidget.returnviewwidget.TickingProps
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AggregateListeningJob(private val owner: LiveTickTitleWidgetView, private val props: TickingProps, private val data: IndTextData, private val titleIndex: Int) {
    suspend fun execute() {
        // Runs only when the owner has at least one subscription and the fallback flag is exactly
        // true; a null flag counts as off.
        if (owner.subscriptions.size <= 0 || props.shouldFallbackToFirebase != true) return
        delay(props.timer ?: 2000L)
        // Has no exit of its own; it ends when the coroutine is cancelled, which delay and
        // withContext check.
        while (true) {
            val aggPriceFormula = data.aggregatePriceChangeProps ?: Formula(null, 2, null, null, "₹")
            val formulaList = arrayListOf<Pair<Formula?, Map<String, Any?>?>>()
            data.listMeta?.forEach {
                // A null fireBasePath is turned into the key "null" by the string template.
                formulaList.add(Pair(it.livePriceFormula, owner.snapshotCache["${it.fireBasePath}"]))
            }
            if (formulaList.isNotEmpty()) {
                val list = owner.formulaEvaluator.evaluateFormulaList(aggPriceFormula, formulaList, true)
                // The string form of Double.MAX_VALUE is taken as a failed evaluation, so that
                // tick leaves the title alone.
                if (list.first != Double.MAX_VALUE.toString()) {
                    withContext(Dispatchers.Main) { AggregateTitleUpdate(owner, list, titleIndex).update() }
                }
            }
            delay(props.timer ?: 2000L)
        }
    }

    class AggregateTitleUpdate(private val owner: LiveTickTitleWidgetView, private val formatted: Triple<String?, TrendAttributeData?, Int?>, private val titleIndex: Int) {
        fun update() {
            val index = titleIndex
            // A value of "0" is never shown, so the previous title stays in place.
            if (formatted.first == "0") {
                return
            }
            val finalData = owner.currentConfig?.widgetProperties?.title?.copy(attributedText = owner.currentConfig?.widgetProperties?.title?.attributedText?.mapIndexed { i, it ->
                if (i==index)
                    it.copy(text = (formatted.second?.prefix ?: "") + formatted.first + (formatted.second?.suffix ?: ""), color = formatted.second?.color ?: it.color) else it
            })

            finalData.applyToTextView(owner.binding.tvPageTitle)
            // Storing the edited title back means later ticks copy this version, not the original.
            owner.currentConfig?.widgetProperties?.title = finalData
        }
    }
}
