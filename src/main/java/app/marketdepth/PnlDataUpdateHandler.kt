/*
 * Copies incoming state data into a mutable map and gives it to every PnlHeaderTextData in the
 * adapter's current list together with the last tick data. It then launches a fresh row update job
 * on the IO dispatcher and finally stores the map on the widget.
 */
package app.marketdepth

import app.pagemodel.StateMutableData
import app.util.Utils
import com.raltanex.common.indwidget.marketdepth.PnlWidgetView
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class PnlDataUpdateHandler(private val widget: PnlWidgetView) : Function1<StateMutableData?, Unit> {
    override fun invoke(vars: StateMutableData?) {
        @Suppress("UNCHECKED_CAST")
        val map = (vars?.copyMap()?.toMutableMap() ?: mutableMapOf()) as MutableMap<String, Any>
        widget.indAdapter?.currentList?.let { items ->
            items.forEach {
                if (it is PnlHeaderTextData) {
                    it.map = widget.lastTickData ?: mapOf<String, Any?>()
                    it.extraData = map
                }
            }
            widget.lifeCycle?.let {
                // The previous job is cancelled before a new one is launched. This whole step is
                // skipped when the adapter list or the lifecycle is null.
                widget.job?.cancel(null)
                widget.job = Utils.getLifecycleScope(it).launch(Dispatchers.IO) {
                    widget.updateRowHolders(widget.lastTickData ?: mapOf(), map)
                }
            }
        }
        // Stored even when no adapter list exists.
        widget.extraData = map
    }
}
