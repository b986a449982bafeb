package app.telvatia

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import app.common.format.numberToDp
import com.raltanex.common.indwidget.telvatia.model.TelvaTiaConfig
import app.config.WidgetRenderer

class TelvaTiaView(
        context: Context,
) : FrameLayout(context, null, 0), WidgetRenderer<TelvaTiaConfig> {

    override fun render(widgetConfig: TelvaTiaConfig) {
        with(widgetConfig.widgetData) {
            // Missing, zero or negative spacePixels fall back to the default height, so a
            // recycled view does not keep the height from its last bind.
            this?.spacePixels?.toInt()?.takeIf { pxValue -> pxValue > 0 }?.let { pxValue ->
                minimumHeight = numberToDp(pxValue, context).toInt()
                minimumWidth = ViewGroup.LayoutParams.MATCH_PARENT
            } ?: run {
                minimumHeight = numberToDp(68, context).toInt()
            }
        }
    }

    /**
     * The payload is ignored, so a partial update redraws from the whole config.
     */
    override fun renderWithPayload(widgetConfig: TelvaTiaConfig, payload: Any) {
        render(widgetConfig)
    }

    init {
        // default space until a config with a positive height is bound
        minimumHeight = numberToDp(68, context).toInt()
        minimumWidth = ViewGroup.LayoutParams.MATCH_PARENT
        background = null
    }
}
