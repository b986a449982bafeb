/*
 * Carries a loaded list of stock category items as a UI state.
 */
package app.investments.stockdetail

sealed class StockCategoryState {
    data class StockCategoryData(val list: List<StockCategoryItem>) : StockCategoryState()
}
