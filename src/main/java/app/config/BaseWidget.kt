package app.config

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import app.resource.CoreActivity
import com.raltanex.core.BaseApplication

/**
 * V is both the view and its renderer, so the widget renders configs of type C on the view it
 * owns.
 */
abstract class BaseWidget<out V, C> where V : View, V : WidgetRenderer<C>, C : WidgetConfig {

    abstract fun createView(context: Context): V

    abstract fun getWidgetType(): String

    val widgetView: V

    /** The widget's view, under the name the widgets list fragment shows and hides it by. */
    val root: V get() = widgetView

    constructor(widgetView: V) {
        this.widgetView = widgetView
        this.initBaseApplication()
    }

    constructor(context: Context) {
        // createView runs inside this constructor, before subclass properties are initialised, so
        // overrides must not read them.
        widgetView = createView(context)
        this.initBaseApplication()
    }

    /**
     * to be used by inheriting class to initialise config for widget
     */
    var config: C? = null
        protected set

    /**
     * init base application; always returns false
     */
    fun initBaseApplication(): Boolean {
        // Only a CoreActivity or the Application itself triggers initNetwork; any other context
        // does nothing.
        when {
            widgetView.context is Activity -> {
                (((widgetView.context as? CoreActivity)?.application ?: return false) as? BaseApplication)?.initNetwork()
            }
            widgetView.context is Application -> {
                ((widgetView.context ?: return false) as? BaseApplication)?.initNetwork()
            }
        }
        return false
    }

    /**
     * To be used to bind data
     */
    fun bindConfig(config: C?) {
        // A null or mismatched config hides the view and keeps the previous config.
        if (config == null || getWidgetType() != config.type) {
            widgetView.visibility = View.GONE
            return
        }
        this.config = config
        widgetView.render(config)
        initBaseApplication()
    }

    /**
     * To be used to bind payload
     */
    fun bindPayload(config: C?, payload: Any?) {
        // A null payload falls back to a full bind.
        if (payload == null) {
            bindConfig(config)
            return
        }
        if (config == null || getWidgetType() != config.type) {
            widgetView.visibility = View.GONE
            return
        }
        this.config = config
        widgetView.renderWithPayload(config, payload)
    }

    // The same two binds under the other names callers use.
    fun bindData(config: C?) = bindConfig(config)
    fun bind(config: C?) = bindConfig(config)
    fun bindWidget(config: C?) = bindConfig(config)
    fun renderWidget(config: C?) = bindConfig(config)
    fun bindDataWithPayload(data: C?, payload: Any?) = bindPayload(data, payload)
    fun bindWithPayload(config: C?, payload: Any?) = bindPayload(config, payload)
    fun bindConfigWithPayload(config: C?, payload: Any?) = bindPayload(config, payload)
    fun bindWidgetWithPayload(config: C?, payload: Any?) = bindPayload(config, payload)
    fun updateWidget(config: C?, payload: Any?) = bindPayload(config, payload)
}
