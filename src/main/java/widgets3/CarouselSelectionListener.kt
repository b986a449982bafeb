/*
 * Handles a tap in a carousel of selectable title/subtitle items. It stores the tapped item's id
 * as the config's API value, rebuilds the adapter's list so that only the tapped position is
 * marked selected, and submits that list back to the adapter.
 */
package widgets3

import app.common.view.ViewUtils
import app.share.delegate.DelegatingAdapter
import app.widget2.SelectableTitleSubtitleData

class CarouselSelectionListener(private val view: WidgetRecyclerView) : Function2<Int, SelectableTitleSubtitleData, Unit> {

    override fun invoke(selectedIndex: Int, selectedModel: SelectableTitleSubtitleData) {
        view.config?.radioTitleSubtitleWidgetData?.apiValue = selectedModel.id
        val copyList = mutableListOf<SelectableTitleSubtitleData>()
        (view.adapter as? DelegatingAdapter)?.currentList?.forEachIndexed { index, item ->
            if (item is SelectableTitleSubtitleData) {
                // The index counts every item in the current list, so selectedIndex must be an
                // adapter position. Items of other types are left out of the rebuilt list.
                val isSelected = index == selectedIndex
                val copyItem = item.copy(isSelected = isSelected)
                copyList.add(copyItem)
            }
        }
        view.viewListener?.clearWidgets()
        (view.adapter as? DelegatingAdapter)?.let {
            ViewUtils.setItems(it, copyList, null)
        }
    }
}
