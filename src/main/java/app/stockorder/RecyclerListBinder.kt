/*
 * This submits a list to the activity's adapter only when it differs from the adapter's current
 * list.
 */
package app.stockorder

import androidx.recyclerview.widget.RecyclerView
import app.common.view.submitList
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class RecyclerListBinder(private val activity: StockOrderActivityNew) : (RecyclerView, List<*>) -> Unit {
    override fun invoke(view: RecyclerView, list: List<*>) {
        val recyclerView = activity.recyclerView
        // The comparison uses list equality, so an equal copy is skipped too. If there is no
        // adapter, nothing happens.
        if(list != activity.adapter?.currentList){
            activity.adapter?.let {
                submitList(it, list, null)
            }

        }
    }

}
