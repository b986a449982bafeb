/*
 * Describes a lazy loading placeholder whose type and typeInt both come from LAZY_LOADING_WIDGET.
 * isValidConfig accepts every instance, even one with null widgetData.
 */
package lazyloading

import app.actions.WidgetType
import app.config.WidgetConfig

data class LazyLoadingWidgetConfig(val widgetData: LazyLoadingWidgetData? = null) : WidgetConfig() {
    override val type get() = WidgetType.LAZY_LOADING_WIDGET.type
    override val typeInt: Int get() = WidgetType.LAZY_LOADING_WIDGET.typeInt

    override fun isValidConfig(): Boolean {
        return true
    }

}
