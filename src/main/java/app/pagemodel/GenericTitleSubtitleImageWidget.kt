/*
 * Wraps GenericTitleSubtitleImageWidgetView as a BaseWidget. It hands the view the lifecycle,
 * state holder and callbacks it was built with, tags the view with a fixed DecorationMargin, and
 * reports the generic image title subtitle type.
 */
package app.pagemodel

import android.content.Context
import android.view.View
import app.config.BaseWidget
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetConfig
import `in`.raltanex.R
import app.cards.DecorationMargin
import app.actions.WidgetType
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetView
import androidx.lifecycle.Lifecycle
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class GenericTitleSubtitleImageWidget(
    context: Context,
    lifecycle: Lifecycle?,
    stateHolder: StateHolder?,
    viewListener: WidgetCallbacks
) : BaseWidget<GenericTitleSubtitleImageWidgetView, GenericTitleSubtitleImageWidgetConfig>(context) {

    /**
     * Nullable lifecycle and stateHolder are assigned as given, so the view may receive null for
     * either one.
     */
    init {
        (widgetView as GenericTitleSubtitleImageWidgetView).viewListener = viewListener
        (widgetView as GenericTitleSubtitleImageWidgetView).lifeCycle = lifecycle
        (widgetView as GenericTitleSubtitleImageWidgetView).externalStateListener = stateHolder
    }

    override fun createView(context: Context): GenericTitleSubtitleImageWidgetView {
        // The margin is stored as a view tag under R.id.MARGIN_TAG_TYPE, so any code that reads
        // that tag key sees these fixed values.
        return GenericTitleSubtitleImageWidgetView(context).apply {
            setTag(
                R.id.MARGIN_TAG_TYPE,
                DecorationMargin(0, 0, 0, 14, 0)
            )
        }
    }

    override fun getWidgetType(): String {
        return WidgetType.GENERIC_IMAGE_TITLE_SUBTITLE_WIDGET.type
    }
}
