package otherasset2

import feature.aif.ui.list.OtherAssetViews

/**
 * Despite its parameter name, onItemDeleted receives the item itself, not an index.
 */
interface OtherAssetActions {
    fun onRefresh()
    fun onItemSelected(item: OtherAssetViews)
    fun onItemDeleted(position: OtherAssetViews)
    fun onDismiss()
}
