package otherasset2

import feature.aif.ui.list.OtherAssetViews

/**
 * onItemDeleted receives the item itself, not an index.
 */
interface OtherAssetActions {
    fun onRetryClicked()
    fun onItemSelected(data: OtherAssetViews)
    fun onItemDeleted(data: OtherAssetViews)
    fun onAddInvestmentClicked()
}
