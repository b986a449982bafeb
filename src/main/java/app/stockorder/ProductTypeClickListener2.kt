/*
 * Handles a tap on a product type: it fires the type's CTA tracking events, may launch the
 * intraday booster coroutine, switches the page's selected product if it changed, and then
 * notifies the view model. A tap on a type with no CTA does nothing.
 */
package app.stockorder

import android.view.View
import androidx.activity.result.c_2
import feature.stocks.models.response.ProductTypesItemNew
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew
import kotlinx.coroutines.launch
import app.ui.toIntOr
import app.common.view.DebouncedClickListener
import viewutils.ViewModelScopes

internal class ProductTypeClickListener2(
    private val productType: ProductTypesItemNew,
    private val activity: StockOrderActivityNew,
    private val key: String,
) : DebouncedClickListener(0.toLong()){
    override fun onDebouncedClick(v: View) {
        c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        productType.cta.let {
            if(it == null)
                return@let
            activity.viewModel.apply {
                it.onValidTrackingEvents(ViewModelTrackingEventsHandler(this))
                val boosterLimit = prefs.sharedPrefs.getInt(
                    "intraDayDisplayedCount",
                    0
                )
                // The booster coroutine launches only while the stored intraDayDisplayedCount
                // (default 0) is at most the page's boosterLimit, read as 0 when missing, and
                // hasShownIntraDayBooster is false. For example, count 3 with limit 3 launches,
                // and count 4 does not. With no limit, only a count of 0 launches.
                if (boosterLimit <= pageLiveData.value?.data?.boosterLimit.toIntOr(0) && !hasShownIntraDayBooster)
                    ViewModelScopes.viewModelScope(this).launch(block = ProductTypeSelectionCoroutine(this, it))
                val pageData = pageLiveData.value?.data
                var productTypes = pageData?.productTypes
                // Tapping the key that is already selected skips this block; otherwise the
                // selection is updated, the pending order cleared and the page data republished
                // with the new selection. If page data is null, the block still runs, because key
                // never equals null, and setPageData receives null.
                if (key != productTypes?.selected){
                    productTypes = productTypes?.copy(selected = key)
                    updateSelectedProduct(key, null)
                    setPendingOrder(null)
                    setPageData(pageData?.copy(productTypes = productTypes), true)
                }
            }
            // onProductSelected runs on every tap whose type has a CTA, even when the key was
            // already selected.
            activity.viewModel.onProductSelected(productType.id)
        }
    }
}
