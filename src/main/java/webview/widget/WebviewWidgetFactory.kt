package webview.widget

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.webviewwidget.model.CommonWebviewWidgetConfig

class WebviewWidgetFactory(context: Context) :
    BaseWidget<CommonWebviewWidgetConfig>(context) {

    override fun widgetType(): String = WidgetType.COMMON_WEBVIEW_WIDGET.type

    /**
     * Each call builds a fresh WebviewWidget, so every holder gets its own WebView.
     */
    override fun createView(context: Context): View {
        return WebviewWidget(context)
    }
}
