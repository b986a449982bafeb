/*
 * Shows a vertical RecyclerView filled with a fixed sequence of detail rows: a header, an
 * update-now row, a date row, a stock row and a buy-rule row, with divider rows between them and
 * each built from an empty string. The list is set up first with a fade animator and 16-unit
 * spacing. The rows are then appended straight into the adapter's item list and announced as a
 * single range insert.
 */
package feature.stocks.ui.add.basket.basketdetail

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.BaseActivity
import com.raltanex.common.widget.FadeItemAnimator
import app.core.base.recycler.SpacingItemDecoration
import feature.stocks.R
import kotlinx.android.synthetic.main.activity_stock_basket_detail.*

class WelveFenDetailActivity : BaseActivity() {
    // Built lazily on first access, which happens when it is attached to the list in onCreate.
    private val adapter: WelveFenDetailAdapter by lazy {
        WelveFenDetailAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stock_basket_detail)
        basketDetailRv.apply {
            layoutManager = LinearLayoutManager(this@WelveFenDetailActivity)
            itemAnimator = FadeItemAnimator()
            addItemDecoration(SpacingItemDecoration(16))
            adapter = this@WelveFenDetailActivity.adapter
        }

        listOf(
            WelveFenDetailModel.WelveFenDetailHeaderModel(""),
            WelveFenDetailModel.WelveFenUpdateNowModel(""),
            WelveFenDetailModel.WelveFenDetailDividerModel(""),
            WelveFenDetailModel.WelveFenDateModel(""),
            WelveFenDetailModel.WelveFenDetailDividerModel(""),
            WelveFenDetailModel.WelveFenStockModel(""),
            WelveFenDetailModel.WelveFenDetailDividerModel(""),
            WelveFenDetailModel.WelveFenBuyRuleModel("")
        ).let {
            // The count is read before adding so the insert notification starts at the first new
            // position; with an empty adapter this is notifyItemRangeInserted(0, 8).
            val oldItemCount = adapter.itemCount
            adapter.items.addAll(it)
            adapter.notifyItemRangeInserted(oldItemCount, it.size)
        }
    }

    companion object
}
