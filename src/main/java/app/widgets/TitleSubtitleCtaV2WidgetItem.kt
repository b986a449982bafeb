/*
 * Wraps TitleSubtitleCtaV2WidgetView as a BaseWidget and offers two ways to build it. From a
 * context, it creates the view and attaches callbacks. Around an existing view, it clears that
 * view's callbacks and widget spacing.
 */
package app.widgets

import android.content.Context
import android.view.View
import app.config.BaseWidget
import app.payment.widget.WidgetConfigData
import app.actions.WidgetType
import com.raltanex.common.indwidget.paymentsWidgets.view.TitleSubtitleCtaV2WidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class TitleSubtitleCtaV2WidgetItem : BaseWidget<TitleSubtitleCtaV2WidgetView, WidgetConfigData> {

    constructor(context: Context, viewListener: WidgetCallbacks): super(context)  {
        (widgetView as TitleSubtitleCtaV2WidgetView).viewListener = viewListener
    }

    /**
     * Assigning null replaces any listener the passed view already held.
     */
    constructor(view: TitleSubtitleCtaV2WidgetView) : super(view) {
        // Disable callbacks and widget spacing
        view.viewListener = null
        view.applyWidgetSpacing = false
    }

    override fun createView(context: Context): TitleSubtitleCtaV2WidgetView {
        return TitleSubtitleCtaV2WidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.TITLE_SUBTITLE_CTA_V2_WIDGET.type
    }
}
