/*
 * Draws an FAQ list from an IndFaqWidgetConfig. Spacing defaults are applied to this view first,
 * then the widget properties, when not null, are bound along with the config.
 */
package app.talvemex

import android.content.Context
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.model2.IndFaqWidgetConfig
import com.raltanex.common.customview.indFaqList.IndFaqView

class FaqWidgetView(context: Context) : IndFaqView(context, null, 0), WidgetRenderer<WidgetConfig> {

    override fun render(widgetConfig: WidgetConfig) {
        // The unchecked cast throws ClassCastException if another config type is passed.
        with(widgetConfig as IndFaqWidgetConfig) {
            this@FaqWidgetView.applySpacingDefaults(this)
            widgetProperties?.let {
                bindData(data = it, config = this)
            }
        }
    }

    /**
     * Binds from the payload rather than widgetConfig, and does nothing unless the payload is an
     * IndFaqWidgetConfig.
     */
    override fun renderWithPayload(widgetConfig: WidgetConfig, payload: Any) {
        if (payload is IndFaqWidgetConfig) {
            with(payload) {
                this@FaqWidgetView.applySpacingDefaults(this)
                widgetProperties?.let {
                    bindData(data = it, config = this)
                }
            }
        }
    }
}
