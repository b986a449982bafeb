/*
 * Factory function building a StockCategoryViewModel from the host activity's Application; invoke
 * it only while the fragment is attached.
 */
package app.investments.stockdetail

import android.app.Application

class ApplicationProvider(
    private val fragment: StockCategoryFragment,
) : () -> StockCategoryViewModel {
    override operator fun invoke(): StockCategoryViewModel {
        val application: Application = fragment.requireActivity().application
        return StockCategoryViewModel(application)
    }
}
