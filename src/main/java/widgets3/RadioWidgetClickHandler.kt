/*
 * Handles a click on the item at index. In multi-select mode it toggles the item. In single-select
 * mode it only selects an item that is not yet selected. Whenever it applies a selection, it fires
 * the item's primary CTA if one exists.
 */
package widgets3

import com.raltanex.common.indwidget.kycwidgets.views.RadioTitleSubtitleWidgetView
import app.widget2.RadioTitleSubtitleData

class RadioWidgetClickHandler(
    private val view: RadioTitleSubtitleWidgetView
) : Function2<Int, RadioTitleSubtitleData, Unit> {

    override fun invoke(index: Int, data: RadioTitleSubtitleData) {
        val allowMultiSelect = view.config?.radioTitleSubtitleWidgetData?.allowMultiSelect == true

        when {
            allowMultiSelect -> {
                view.applySelection(
                    index,
                    data,
                    data.isSelected != true
                )
                data.button1?.primary?.let { action ->
                    view.viewListener?.triggerCta(action)
                }
            }

            // A null isSelected counts as unselected. Tapping an item that is already selected in
            // single-select mode does nothing, not even the CTA.
            data.isSelected != true -> {
                view.applySelection(
                    index,
                    data,
                    true
                )
                data.button1?.primary?.let { action ->
                    view.viewListener?.triggerCta(action)
                }
            }

            else -> Unit
        }
    }
}
