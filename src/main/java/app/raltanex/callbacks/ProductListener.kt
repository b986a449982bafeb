/*
 * Listens for product snapshots and refreshes the owner widget's three value areas from the
 * snapshot's map. When the start section has a subtitle template, the config templates are
 * resolved into the value views and the formula path is skipped. Otherwise the owner's end, middle
 * and percent-change formulas are evaluated against the same map. Evaluation stays off the main
 * thread, and only the view setters are posted to Main.
 */
package app.raltanex.callbacks

import ie.a_2
import ie.b_2
import ie.m_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

internal class ProductListener(val owner: UserPortfolioWidget) :
    m_2 {
    /**
     * One lane per listener instance, shared by all of that listener's snapshots.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val snapshotDispatcher = Dispatchers.IO.limitedParallelism(1)

    override fun b(snapshot: a_2) {
        // Each snapshot gets its own coroutine on a single-lane view of the IO dispatcher, so
        // snapshots run in arrival order. The setters below are posted to Main.
        CoroutineScope(snapshotDispatcher).launch {
            @Suppress("UNCHECKED_CAST")
            val productData = snapshot.a() as? Map<String, Any?>
            val title = owner.widgetConfig?.widgetData?.sectionStart?.subtitleCommon
            val subTitle =
                owner.widgetConfig?.widgetData?.sectionMiddle?.subtitleCommon
            val value = owner.widgetConfig?.widgetData?.sectionEnd?.subtitleCommon
            if (productData != null && title != null) {
                owner.resolveAttributedText(title, subtitleTicker = owner.binding.value1Tv, variables = productData)
            }

            if (productData != null && subTitle != null) {
                owner.resolveAttributedText(subTitle, subtitleTicker = owner.binding.value2Tv, variables = productData)
            }

            if (productData != null && value != null) {
                owner.resolveAttributedText(value, valuePrice = owner.binding.value3Text, variables = productData)
                launch(Dispatchers.Main) { owner.updateGuidelines() }
            }

            // Any non-null start template ends the coroutine here, even when productData was null
            // and nothing was resolved.
            if (title != null) return@launch

            if (owner.endFormula != null && productData != null) {
                val value3 = owner.formulaEvaluatorUtil.formatLiveFormula(owner.endFormula!!, productData)
                launch(Dispatchers.Main) {
                    owner.setValue3Text(value3)
                }
            }

            // With both formulas present, the end formula is evaluated again here, so value 3 is
            // set twice for each snapshot.
            if (owner.middleFormula != null && owner.endFormula != null && productData != null) {
                val value2 = owner.formulaEvaluatorUtil.formatLiveFormula(owner.middleFormula!!, productData)
                val value3 = owner.formulaEvaluatorUtil.formatLiveFormula(owner.endFormula!!, productData)
                launch(Dispatchers.Main) {
                    owner.setValue2AndValue3(value2, value3)
                }
            }

            // The percent change is applied only when the middle and end formulas are also
            // configured.
            if (owner.middleFormula != null && owner.endFormula != null && owner.percentChangeFormula != null) {
                if (productData != null) {
                    val percentageChange =
                        owner.formulaEvaluatorUtil.evaluateFormula(owner.percentChangeFormula!!, productData)
                    launch(Dispatchers.Main) {
                        owner.setValue3TextBindChange(percentageChange)
                    }
                }
            }
        }
    }

    override fun a(error: b_2) {

    }
}
