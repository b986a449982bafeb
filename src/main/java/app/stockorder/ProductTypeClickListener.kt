/*
 * Handles a tap on a product type option. Without a CTA it does nothing. Otherwise it fires the
 * CTA's tracking events, may launch work in the view model scope, and switches the selection when
 * the tapped type differs from the current one.
 */
package app.stockorder

import android.view.View
import androidx.activity.result.c_2
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener as ViewDebouncedClickListener
import app.ui.toIntOr
import feature.stocks.models.response.ProductTypesItem
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity
import kotlinx.coroutines.launch

class ProductTypeClickListener(
    private val productTypesItem: ProductTypesItem,
    private val activity: StockOrderActivity,
    private val selectedType: String,
) : ViewDebouncedClickListener(0L) {
    override fun onDebouncedClick(view: View) {
        c_2.f(view, "v", "getContext(...)", 0L, 2, 2)
        val cta = productTypesItem.cta
        if (cta != null) {
            val viewModel = activity.viewModel
            cta.onValidTrackingEvents(OrderSubmitTrackingListener(viewModel))
            val intraDayDisplayedCount = viewModel.prefs.prefs.getInt("intraDayDisplayedCount", 0)
            val value = viewModel.pageStateLive.value
            // The launch needs the stored count to be at most the page's booster limit and no load
            // in progress. For example, a count of 3 with a limit of 5 passes, while a missing
            // limit reads as 0, so only a count of 0 passes.
            if ((intraDayDisplayedCount <= value?.pageData?.boosterLimit.toIntOr(0)) && !viewModel.isLoadingFlag) {
                viewModel.viewModelScope.launch {
                    ProductTypeSelectionCoroutine2(viewModel, cta)
                }
            }
            // Page data is read again after the launch and reused for the copy below
            val pageData = viewModel.pageStateLive.value?.pageData
            // selectedType is non-null, so when page data is missing this test is true and
            // refreshOrderInput receives null.
            if (selectedType != pageData?.productTypes?.selected) {
                val productTypes =
                    pageData?.productTypes?.copy(selected = selectedType)
                viewModel.updateFilterKey(selectedType)
                viewModel.refreshOrderInput(
                    pageData?.copy(productTypes = productTypes),
                    true
                )
            }
        }
    }
}
