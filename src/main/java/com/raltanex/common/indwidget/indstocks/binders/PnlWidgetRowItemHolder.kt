/*
 * Binds a list row of left, center and right texts from PnlHeaderTextData and refreshes them from
 * live tick maps. updateView applies the static texts, background and delayed shimmer, stores
 * headerData and evaluates formulas at once if the data carries its own map and extraData. Later
 * ticks re-evaluate each formula-bearing text in a background coroutine on the lifecycle's scope
 * and post results on the main thread. Ticks do nothing until updateView has set headerData.
 */
package com.raltanex.common.indwidget.indstocks.binders

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.common.format.parseColorOrDefault
import app.marketdepth.PnlHeaderTextData
import app.ui.binding.ShimmerStocksBinding
import `in`.raltanex.R
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import formula.FormulaEvaluator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PnlWidgetRowItemHolder(
    val binding: ShimmerStocksBinding,
    val callbacks: WidgetCallbacks?,
    val lifecycle: Lifecycle?
) : RecyclerView.ViewHolder(binding.root), DefaultLifecycleObserver {

    /**
     * Set by updateView; the live-tick paths read their formulas from it.
     */
    var headerData: PnlHeaderTextData ? = null

    private val formulaEvaluator by lazy { FormulaEvaluator() }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    // Merges extraData into the formula variables, evaluates it against the live map
    // and applies the resulting text on the main thread.
    private suspend fun updateTextWithFormula(
        indTextData: IndTextData?,
        textView: TextView?,
        map: Map<String, *>,
        extraData: Map<String, Any>
    ) {
        if (textView == null || indTextData == null) return
        indTextData.indTextFormula?.let { formula ->
            val mergedVariablesMap = formula.variablesMap?.toMutableMap() ?: LinkedHashMap()
            mergedVariablesMap.putAll(extraData)
            val updatedFormula = formula.copy(variablesMap = mergedVariablesMap)
            val result = formulaEvaluator.evaluateToModel(updatedFormula, map)
            // The original formula is copied back so the next tick can still evaluate it; a null
            // result keeps the incoming text.
            val updatedIndTextData = result?.textData?.copy(indTextFormula = indTextData.indTextFormula) ?: indTextData
            withContext(Dispatchers.Main) {
                updatedIndTextData.applyToTextView(textView)
            }
        }
    }

    /**
     * Each of the three texts that has a formula gets its own coroutine on Dispatchers.Default;
     * with no lifecycle, nothing runs.
     */
    fun updateWithLiveTickData(map: Map<String, *>, extraData: Map<String, Any>) {
        headerData?.rightText?.indTextFormula?.let {
            lifecycle?.coroutineScope?.launch(Dispatchers.Default) {
                updateTextWithFormula(headerData?.rightText, binding.tvTitle6, map, extraData)
            }
        }

        headerData?.leftText?.indTextFormula?.let {
            lifecycle?.coroutineScope?.launch(Dispatchers.Default) {
                updateTextWithFormula(headerData?.leftText, binding.tvTitle1, map, extraData)
            }
        }

        headerData?.centerText?.indTextFormula?.let {
            lifecycle?.coroutineScope?.launch(Dispatchers.Default) {
                updateTextWithFormula(headerData?.centerText, binding.centerText, map, extraData)
            }
        }
    }


    /** A live tick: the row's formulas are evaluated only when both the tick and the extra data are there, as in updateView. */
    fun applyLiveData(params: Map<String, Any?>?, extra: Map<String, Any>?) {
        if (params != null && extra != null) updateWithLiveTickData(params, extra)
    }

    fun updateView(data: PnlHeaderTextData) {
        this.headerData = data
        data.leftText.applyToTextView(binding.tvTitle1)
        data.rightText.applyToTextView(binding.tvTitle6)
        data.centerText.applyToTextView(binding.centerText)

        // Formulas are evaluated here only when both map and extraData are non-null.
        val extraData = (data.extraData)
        data.map?.apply {
            if (extraData != null) {
                updateWithLiveTickData(this, extraData)
            }
        }

        // The transparent resource color is passed as the default for rowColor.
        binding.container.setBackgroundColor(
            parseColorOrDefault(
                ContextCompat.getColor(itemView.context, R.color.transparent), data.rowColor
            )
        )

        // The lifecycle scope runs on the main thread, so the shimmer is set there after one
        // second; only an explicit true turns it on.
        lifecycle?.coroutineScope?.launch {
            delay(1000)
            binding.secondaryShimmer.setShimmering(data.shimmer == true)
        }
    }
}
