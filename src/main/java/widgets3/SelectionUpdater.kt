package widgets3

import app.common.view.ViewUtils
import app.widget2.RadioTitleSubtitleData
import com.raltanex.common.indwidget.kycwidgets.views.SingleSelectionTextWidgetView

/**
 * Captures [view] (the SingleSelectionTextWidgetView being set up).
 *
 * Handles an item click:
 * - Syncs selected data to view, updates config apiValues for the clicked item id
 * - Rebuilds the data list with selection flags
 * - Notifies the view listener and re-submits updated adapter data
 * - Calls the view's click callback
 */
class SelectionUpdater(
    val view: SingleSelectionTextWidgetView
) : Function2<Int, RadioTitleSubtitleData, Unit> {

    override fun invoke(index: Int, data: RadioTitleSubtitleData) {
        // Stores the clicked item as selected and records its api value. A null config skips only
        // the api value step.
        view.selectedData = data
        view.config?.widgetData?.addApiValue(data.id)

        val updatedList = mutableListOf<RadioTitleSubtitleData>()
        val currentAdapter = view.adapter

        // Entries that are not RadioTitleSubtitleData are left out of updatedList. The one at
        // [index] becomes the only entry with isSelected true, and every other kept entry is reset
        // to false.
        currentAdapter?.currentList?.forEachIndexed { i, item ->
            if (item is RadioTitleSubtitleData) {
                if (i == index) {
                    updatedList.add(RadioTitleSubtitleData(title1 = item.title1, title2 = item.title2, isSelected = true, id = item.id))
                } else {
                    updatedList.add(RadioTitleSubtitleData(title1 = item.title1, title2 = item.title2, isSelected = false, id = item.id))
                }
            }
        }

        view.viewListener?.clearWidgets()
        view.adapter?.let { ViewUtils.updateList(it, updatedList, null) }

        // Runs after the list is re-submitted and passes the clicked item's button1 along with its
        // adapter index.
        view.callback?.invoke(data.button1, index)
    }
}
