/*
 * Widget wrapper that builds a LiveTickerWithLottieWidgetView through createView. Its initializer
 * then gives that view the lifecycle and callbacks received at construction. getWidgetType reports
 * the live-ticker type string used to identify this widget.
 */
package app.widget.liveticker

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import com.raltanex.common.indwidget.liveTickerWithLottieWidget.LiveTickerWithLottieWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget
import com.raltanex.common.indwidget.liveTickerWithLottieWidget.model.LiveTickerWithLottieWidgetConfig

class LiveTickerViewFactory(context: Context, lifeCycle: Lifecycle?, viewListener: WidgetCallbacks?): BaseWidget<LiveTickerWithLottieWidgetView, LiveTickerWithLottieWidgetConfig>(context){

    /**
     * Runs after BaseWidget's constructor, so widgetView must already be set by then. Both values
     * may be null and are assigned as given.
     */
    init {
        (widgetView as LiveTickerWithLottieWidgetView).viewListener = viewListener
        (widgetView as LiveTickerWithLottieWidgetView).lifeCycle = lifeCycle
    }

    override fun createView(context: Context): LiveTickerWithLottieWidgetView {
        return LiveTickerWithLottieWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.LIVE_TICKER_WITH_LOTTIE_WIDGET.type
    }
}
