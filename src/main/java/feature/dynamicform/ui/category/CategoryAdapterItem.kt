/*
 * Models each row of the category list; the viewType given to the superclass is what
 * CategoryAdapter.getItemViewType returns and onCreateViewHolder switches on.
 */
package feature.dynamicform.ui.category

import feature.dynamicform.data.category.InvestmentBanner
import feature.dynamicform.data.category.InvestmentCategory

sealed class CategoryAdapterItem constructor(val viewType: Int) {
    data class Title private constructor(val text: String?) : CategoryAdapterItem(0)
    data class Subtitle constructor(val text: String) : CategoryAdapterItem(2)
    data class Category constructor(val data: InvestmentCategory) : CategoryAdapterItem(3)
    object ProgressItem : CategoryAdapterItem(4)
    data class Banner constructor(val data: InvestmentBanner) : CategoryAdapterItem(5)
}
