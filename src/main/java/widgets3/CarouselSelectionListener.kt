package widgets3

import app.common.view.ViewUtils
import app.widget2.SelectableTitleSubtitleData

class CarouselSelectionListener(private val view: WidgetRecyclerView) : Function2<Int, SelectableTitleSubtitleData, Unit> {

    override fun invoke(selectedIndex: Int, selectedModel: SelectableTitleSubtitleData) {
        view.config?.radioTitleSubtitleWidgetData?.apiValue = selectedModel.value
        val copyList = mutableListOf<SelectableTitleSubtitleData>()
        // selectedIndex is matched against the adapter's positions; items of other types are left
        // out of the new list.
        view.adapter?.currentList?.forEachIndexed { index, item ->
            if (item is SelectableTitleSubtitleData) {
                val isSelected = index == selectedIndex
                val copyItem = SelectableTitleSubtitleData.copyWithSelected(item, isSelected)
                copyList.add(copyItem)
            }
        }
        // The selected value is stored before the list is replaced.
        view.viewListener?.clearWidgets()
        view.adapter?.let {
            ViewUtils.setItems(it, copyList, null)
        }
    }
}
