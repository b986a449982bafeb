/*
 * Renders a config-driven web view. A URL is loaded directly; otherwise the text is wrapped in a
 * fixed stylesheet and loaded against the asset folder. After either path, spacing becomes
 * margins, height becomes a layout height in dp, and the colour plus corner radius build an
 * inset-layer background. Rendering with a payload just repeats a full render.
 */
package webview.widget

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.config.WidgetRenderer
import app.ui.DrawableFactory
import app.ui.toIntOr
import com.raltanex.common.indwidget.webviewwidget.model.CommonWebviewWidgetConfig
import `in`.raltanex.R
import java.util.Locale

class WebviewWidget(context: Context) :
    ScrollDisallowWebView(context, null, 0),
    WidgetRenderer<CommonWebviewWidgetConfig> {

    /**
     * JavaScript is on for every page. The later colour call replaces the drawable until render
     * sets its own background.
     */
    init {
        settings.javaScriptEnabled = true
        scrollBarSize = 10
        setBackgroundResource(R.drawable.bg_gray_rounded)
        setBackgroundColor(ContextCompat.getColor(context, R.color.default_window_background))
    }

    override fun render(widgetConfig: CommonWebviewWidgetConfig) {
        with(widgetConfig.webviewWidgetData) {
            // With no data or no URL, the run branch renders the text, or an empty styled body
            // when text is missing too.
            this?.url?.let {
                loadUrl(it)
            } ?: run {
                val text = this?.text ?: ""
                // Styled HTML fragments get a surrounding body when the text lacks one
                val hasHtmlTag = !text.lowercase(Locale.getDefault()).contains("<body>")
                // The closing check matches "</body" without the bracket, so any closing body tag
                // counts. Both flags are true when the tag is absent, which adds the wrapper.
                val hasCloseHtmlTag = !text.lowercase(Locale.getDefault()).contains("</body")
                val html = "<style type=\"text/css\">" +
                    "@font-face {" +
                    "font-family: CustomFont;" +
                    "src: url(\"file:///android_asset/fonts/basier400.ttf\")" +
                    "}" +
                    "body {" +
                    "font-family: CustomFont;" +
                    "font-size: small;" +
                    "display: block;" +
                    "color: #212121;" +
                    "line-height: 18px;" +
                    "}" +
                    "table {" +
                    "font-family: arial, sans-serif;" +
                    "border-collapse: collapse;" +
                    "width: 100%;" +
                    "}" +
                    "td, th {" +
                    "border: 1px solid #dddddd;" +
                    "text-align: left;" +
                    "padding: 8px;" +
                    "}" +
                    "</style>" +
                    (if (hasHtmlTag) "<body>" else "") +
                    text +
                    (if (hasCloseHtmlTag) "</body>" else "")
                // The asset base URL lets the font-face file URL resolve. about:blank is used as
                // the history URL.
                loadDataWithBaseURL(
                    "file:///android_asset/",
                    html,
                    "text/html; charset=UTF-8",
                    null, "about:blank"
                )
            }

            val padding = widgetConfig.widgetSpacingData
            // Given values pass through numberToDp, but the 16 and 0 fallbacks reach setMargins
            // unconverted.
            val paddingLeft = padding?.left?.numberToDp(context)?.toInt() ?: 16
            val paddingTop = padding?.top?.numberToDp(context)?.toInt() ?: 0
            val paddingRight = padding?.right?.numberToDp(context)?.toInt() ?: 16
            val paddingBottom = padding?.bottom?.numberToDp(context)?.toInt() ?: 0

            // A missing height falls back to 320 and is then converted with numberToDp.
            val height = this?.height?.toIntOr(0) ?: 320

            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height.numberToDp(context).toInt()
            )
            params.setMargins(paddingLeft, paddingTop, paddingRight, paddingBottom)
            layoutParams = params

            // The window background colour is passed as the default.
            val color = parseColorOrDefault(
                ContextCompat.getColor(context, R.color.default_window_background),
                this?.bgColor
            )
            // A given radius is used as-is, while the fallback of 4 goes through numberToDp.
            val cornerRadius = this?.cornerRadius?.toFloat() ?: 4.numberToDp(context)
            background = DrawableFactory.createInsetLayer(color, cornerRadius)
        }
    }

    /**
     * The payload is ignored, so partial updates cost a full reload.
     */
    override fun renderWithPayload(widgetConfig: CommonWebviewWidgetConfig, payload: Any) {
        render(widgetConfig)
    }

}
