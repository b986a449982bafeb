package app.story

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.story.model.StoriesWidgetV5Config
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/** The v5 stories widget of a widgets list: a [StoryWidgetV5View] that reports to [listener]. */
class StoriesWidgetV5Provider(context: Context, listener: WidgetCallbacks?) :
    BaseWidget<StoryWidgetV5View, StoriesWidgetV5Config>(context) {

    init {
        widgetView.viewListener = listener
    }

    override fun createView(context: Context): StoryWidgetV5View = StoryWidgetV5View(context)

    override fun getWidgetType(): String = WidgetType.STORIES_WIDGET_V5.type

    /** Shows [config] (a full bind). */
    fun showStories(config: StoriesWidgetV5Config) = bindConfig(config)

    /** Applies [payload] for [config] (a partial bind). */
    fun updateStories(config: StoriesWidgetV5Config, payload: Any) = bindPayload(config, payload)
}
