/*
 * Parses the JSON typed into the bottom sheet's input view as an object of the first item's class.
 * It pushes the result to the sheet's adapter, and any exception is shown as a toast.
 */
package app.actions

import app.common.format.showFragmentToast
import com.raltanex.core.BaseApplication
import app.common.view.ViewUtils
import app.config.WidgetConfig

class ExtractJsonAndUpdateAction(
    private val items: List<Any>,
    private val bottomsheet: WidgetHelperBottomsheet
) {
    operator fun invoke() {
        bottomsheet.apply {
            try {
                val list = ArrayList<WidgetConfig>()
                // An empty items list throws here, and that exception also ends in the toast.
                val updatedWidgetConfig = items[0]
                val responseJson = binding?.inputView?.text.toString()
                BaseApplication.jsonParser.parseObject(
                    updatedWidgetConfig.javaClass,
                    responseJson
                )?.also {
                    list.add(it as WidgetConfig)
                }
                widgetsSheet?.getIndAdapter()?.also { ViewUtils.updateItems(it, list, null) }
            } catch (e: Exception) {
                showFragmentToast(this, "Exception - ${e.message}", 0)
            }
        }
    }
}
