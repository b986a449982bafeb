/*
 * Rebuilds the widget list with a new date set on the date input whose id equals index, then
 * publishes it to listState. That widget is serialised with gson and parsed back as a WidgetConfig
 * before the date is set. If parsing yields null or another type, the widget is left out, while
 * all other entries keep their place.
 */
package app.widgetslist

import app.config.WidgetConfig
import app.widget2.InputDateWidgetConfig
import com.raltanex.core.BaseApplication
import java.util.Date

class SelectDateCoroutine(
    private val widgets: List<Any>,
    private val viewModel: WidgetsListViewModel,
    private val index: Int,
    private val date: Date
) {
    fun invoke() {
        val newWidgets = mutableListOf<Any>()
        widgets.forEach {
            if (it is WidgetConfig && it.id == index) {
                if (it is InputDateWidgetConfig) {
                    val config: InputDateWidgetConfig? =
                        BaseApplication.jsonParser.run { parseObject(WidgetConfig::class.java, gson.toJson(it)) }
                            ?.let { it1 -> it1 as? InputDateWidgetConfig }
                    config?.widgetProperties?.selectedDate = date
                    config?.let { it1 -> newWidgets.add(it1) }
                } else {
                    newWidgets.add(it)
                }
            } else {
                newWidgets.add(it)
            }
        }
        viewModel.listState.setValue(newWidgets)
    }
}
