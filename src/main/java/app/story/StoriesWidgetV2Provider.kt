package app.story

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.story.model.StoriesWidgetV2Config
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/** The v2 stories widget of a widgets list: a [StoryWidgetV2View] that reports to [listener]. */
class StoriesWidgetV2Provider(context: Context, listener: WidgetCallbacks?) :
    BaseWidget<StoryWidgetV2View, StoriesWidgetV2Config>(context) {

    init {
        widgetView.viewListener = listener
    }

    override fun createView(context: Context): StoryWidgetV2View = StoryWidgetV2View(context)

    override fun getWidgetType(): String = WidgetType.STORIES_WIDGET_V2.type
}
