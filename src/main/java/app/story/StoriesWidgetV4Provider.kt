package app.story

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.story.model.StoriesWidgetV4Config
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/** The v4 stories widget of a widgets list: a [StoriesWidgetV4View] that reports to [listener]. */
internal class StoriesWidgetV4Provider(context: Context, listener: WidgetCallbacks?) :
    BaseWidget<StoriesWidgetV4View, StoriesWidgetV4Config>(context) {

    init {
        widgetView.viewListener = listener
    }

    override fun createView(context: Context): StoriesWidgetV4View = StoriesWidgetV4View(context)

    override fun getWidgetType(): String = WidgetType.STORIES_WIDGET_V4.type
}
