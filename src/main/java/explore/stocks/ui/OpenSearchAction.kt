package explore.stocks.ui

import android.content.Intent
import com.raltanex.common.investments.explore.list.ExploreStocksListActivity
import com.raltanex.common.investments.explore.search.SearchStocksActivity

class OpenSearchAction(private val activity: ExploreStocksListActivity) : Function0<Unit> {
    override fun invoke() {
        with(activity) {
            val intent = Intent(this, SearchStocksActivity::class.java)
            // Unlike SearchClickListener, this always passes true rather than the activity's flag.
            // The extra is omitted for Indian stocks (isIndStocks).
            if (!isIndStocks)
                intent.putExtra("isForeignStocks", true)
            startActivity(intent)
        }
    }
}
