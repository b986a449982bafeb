/*
 * Plugs the web view widget into the base widget framework: it reports the common web view type
 * string and creates a new WebviewWidget for each given context.
 */
package webview.widget

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.webviewwidget.model.CommonWebviewWidgetConfig

class WebviewWidgetFactory(context: Context) :
    BaseWidget<WebviewWidget, CommonWebviewWidgetConfig>(context) {

    override fun getWidgetType(): String = WidgetType.COMMON_WEBVIEW_WIDGET.type

    override fun createView(context: Context): WebviewWidget {
        return WebviewWidget(context)
    }
}
