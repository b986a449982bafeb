/*
 * Opens the stock search screen from a debounced click and passes along the activity's market
 * flag, so the search matches the listed market.
 */
package explore.stocks.ui

import android.content.Intent
import android.view.View
import com.raltanex.common.investments.explore.list.ExploreStocksListActivity
import com.raltanex.common.investments.explore.search.SearchStocksActivity
import app.common.view.DebouncedClickListener

class SearchClickListener(
    private val activity: ExploreStocksListActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        with(activity) {
            val intent = Intent(this, SearchStocksActivity::class.java)
            // For Indian stocks no extra is added, so the search screen gets no isForeignStocks
            // value at all.
            if (!isIndStocks)
                intent.putExtra("isForeignStocks", isForeignStocks)

            startActivity(intent)
        }
    }
}
