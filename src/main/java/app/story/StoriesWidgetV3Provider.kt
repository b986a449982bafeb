package app.story

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.story.model.StoriesWidgetV3Config
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/** The v3 stories widget of a widgets list: a [StoriesWidgetV3View] that reports to [listener]. */
class StoriesWidgetV3Provider(context: Context, listener: WidgetCallbacks?) :
    BaseWidget<StoriesWidgetV3View, StoriesWidgetV3Config>(context) {

    init {
        widgetView.viewListener = listener
    }

    override fun createView(context: Context): StoriesWidgetV3View = StoriesWidgetV3View(context)

    override fun getWidgetType(): String = WidgetType.STORIES_WIDGET_V3.type
}
