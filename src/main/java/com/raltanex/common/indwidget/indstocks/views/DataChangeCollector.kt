/*
 * Evaluates the view's formulas against a snapshot and hands each result to an update object that
 * writes the view on Dispatchers.Main. The snapshot must cast to a Map<String, Any>; if it does
 * not, nothing is updated. There are two independent blocks. The price and change block runs only
 * when the view has both priceFormula and changeFormula, and the overall and trend block only when
 * it has both overallFormula and trendFormula. isNewLayout decides which change and gain/loss
 * targets are refreshed. Formula evaluation happens on the caller's dispatcher, and only the view
 * writes hop to the main thread.
 */
package com.raltanex.common.indwidget.indstocks.views

import ie.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DataChangeCollector(
    private val snapshot: a_2,
    private val view: MyStocksItemCardWidgetView
): suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The safe cast gives null for any non-Map value, which skips both blocks. The generic
        // types are unchecked, so a map with other key types still passes here.
        val snapshotData = snapshot.a() as? Map<String, Any>
        val mainDispatcher = Dispatchers.Main

        view.priceFormula?.let { priceFormula ->
            view.changeFormula?.let { changeFormula ->
                snapshotData?.let { firebaseData ->
                    val formattedPrice = view.formulaEvaluator.formatLiveFormula(priceFormula, firebaseData)
                    // Each launch is a separate coroutine, so a failure in one view write does not
                    // stop the evaluations that follow.
                    scope.launch(mainDispatcher) {
                        PriceTextUpdate(view, formattedPrice).update()
                    }
                    view.changeFormula?.let { changeFormula ->
                        if (view.data?.data?.isNewLayout != true) {
                            val evaluatedPercentage = view.formulaEvaluator.evaluateFormula(
                                changeFormula,
                                firebaseData,
                                false
                            )
                            scope.launch(mainDispatcher) {
                                GlPriceTextUpdate(view, evaluatedPercentage).update()
                            }
                        }
                    }
                }

            }
        }

        view.overallFormula?.let { overallFormula ->
            view.trendFormula?.let { trendFormula ->
                snapshotData?.let { firebaseData ->
                    val evaluatedOverallGL =
                        view.formulaEvaluator.evaluateFormula(overallFormula, firebaseData, true)

                    val formattedTrend =
                        view.formulaEvaluator.formatLiveFormula(trendFormula, firebaseData)
                    scope.launch(mainDispatcher) {
                        OverallChangeUpdate(view, evaluatedOverallGL, formattedTrend)
                            .update()
                    }

                    val changeFormula = view.changeFormula
                    val gLFormula = view.glFormula
                    // The new layout always posts a TrendTextUpdate. It posts null for whichever
                    // of basePrice and qty has no formula.
                    if (view.data?.data?.isNewLayout == true) {
                        // The new layout is updated even when either formula is missing
                        val basePrice = changeFormula?.let { formula ->
                            view.formulaEvaluator.evaluateFormula(formula, firebaseData, false)
                        }
                        // Unlike the other gain/loss and change evaluations here, glFormula is
                        // evaluated with the two-argument overload.
                        val qty = gLFormula?.let { formula ->
                            view.formulaEvaluator.evaluateFormula(formula, firebaseData)
                        }
                        scope.launch(mainDispatcher) {
                            TrendTextUpdate(view, qty, basePrice).update()
                        }
                    } else {
                        // Cases for the old layout: with both glFormula and changeFormula it posts
                        // GlChangeUpdate, with only changeFormula it posts GlPriceColorUpdate, and
                        // with neither it writes nothing beyond the overall update.
                        if (gLFormula != null && changeFormula != null) {
                            val formattedChange =
                                view.formulaEvaluator.formatLiveFormula(changeFormula, firebaseData)
                            val evaluatedGL = view.formulaEvaluator.evaluateFormula(
                                gLFormula, firebaseData
                            )
                            scope.launch(mainDispatcher) {
                                GlChangeUpdate(view, evaluatedGL, formattedChange)
                                    .update()
                            }
                        } else {
                            if (changeFormula != null) {
                                val evaluatedChange = view.formulaEvaluator.evaluateFormula(
                                    changeFormula, firebaseData, false
                                )
                                scope.launch(mainDispatcher) {
                                    GlPriceColorUpdate(view, evaluatedChange).update()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
