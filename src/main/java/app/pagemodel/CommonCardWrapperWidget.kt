/*
 * Builds a widget whose view is a CommonCardWrapperView with zero decoration margins. init then
 * hands that view the lifecycle and the callbacks. init depends on widgetView already being a
 * CommonCardWrapperView when it runs.
 */
package app.pagemodel

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.cards.DecorationMargin
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import app.config.BaseWidget
import com.raltanex.common.indwidget.indProfile.CommonCardWrapperWidgetConfig

class CommonCardWrapperWidget(
    context: Context,
    lifecycle: Lifecycle,
    viewListener: WidgetCallbacks
): BaseWidget<CommonCardWrapperView, CommonCardWrapperWidgetConfig>(context) {

    override fun createView(context: Context): CommonCardWrapperView {
        return CommonCardWrapperView(context).also {
            // Tagging zero margins under MARGIN_TAG_TYPE gives any code that reads this tag no
            // spacing around the wrapper.
            it.setTag(R.id.MARGIN_TAG_TYPE, DecorationMargin(0, 0, 0, 0))
        }
    }

    init {
        (widgetView as CommonCardWrapperView).lifecycle = lifecycle
        (widgetView as CommonCardWrapperView).viewListener = viewListener
    }


    /**
     * This is the string type, as distinct from the int view type that the delegate reports.
     */
    override fun getWidgetType(): String = WidgetType.COMMON_WRAPPER_CARD_WIDGET.type
}
