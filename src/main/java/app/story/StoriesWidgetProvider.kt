package app.story

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.story.model.StoriesWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/** The stories widget of a widgets list: a [StoriesWidgetView] that reports to [listener]. */
class StoriesWidgetProvider(context: Context, listener: WidgetCallbacks?) :
    BaseWidget<StoriesWidgetView, StoriesWidgetConfig>(context) {

    init {
        widgetView.viewListener = listener
    }

    override fun createView(context: Context): StoriesWidgetView = StoriesWidgetView(context)

    override fun getWidgetType(): String = WidgetType.STORIES_WIDGET.type
}
