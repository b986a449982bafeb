package app.widget.podsummary

import live.LiveError
import live.LiveSnapshot
import live.LiveValueListener
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMarketStatusResponse

/**
 * Firebase value listener that re-binds a [MarketStatusViewHolder].
 *
 * When the snapshot carries a value map, the holder's formulas are evaluated against it
 * and passed on together with the market status response.
 */
class MarketStatusListener(
    private val host: MarketStatusViewHolder
) : LiveValueListener {
    @Suppress("UNCHECKED_CAST")
    override fun onDataChange(snapshot: LiveSnapshot) {
        // A null value, or one that does not map to the response, passes through as null.
        val response = runCatching {
            snapshot.getValue(MiniAppPortfolioMarketStatusResponse::class.java)
        }.getOrNull()
        val valuesMap = snapshot.rawValue as? Map<String, kotlin.Any?>
        if (valuesMap != null) {
            // lazyDelegate is touched only when a map arrived and the formula is non-null. A null
            // formula yields a null result.
            val raw = host.primaryFormula?.let { host.lazyDelegate.value.formatLiveFormula(it, valuesMap) }
            val mtd = host.secondaryFormula?.let {
                host.lazyDelegate.value.evaluateFormula(it, valuesMap, false)
            }
            host.bindMarketStatus(response, raw, mtd)
        } else {
            // Without a value map, both formula results are bound as null while the response is
            // still applied.
            host.bindMarketStatus(response, null, null)
        }
    }

    override fun onError(error: LiveError) {
        // Error intentionally swallowed.
    }
}
