/*
 * Registers the web view widget as a delegate for config items: it creates a holder around a new
 * factory widget, binds each config to it, and reports its view type. Diffing treats equal ids as
 * the same item and redraws only when the widget data differs.
 */
package webview.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.webviewwidget.model.CommonWebviewWidgetConfig

class WebviewWidgetAdapter :
    ViewTypeDelegate<CommonWebviewWidgetConfig, RecyclerView.ViewHolder>(CommonWebviewWidgetConfig::class.java) {

    override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WebviewWidgetFactory(parent.context).let { WidgetViewHolder(it) }
    }

    override fun bindHolder(item: CommonWebviewWidgetConfig, holder: RecyclerView.ViewHolder) {
        (holder as WidgetViewHolder<WebviewWidgetFactory>)
            .widget.bindConfig(item)
    }

    override fun viewType(): Int = WidgetType.COMMON_WEBVIEW_WIDGET.typeInt

    override fun areItemsTheSame(
        oldItem: CommonWebviewWidgetConfig,
        newItem: CommonWebviewWidgetConfig
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: CommonWebviewWidgetConfig,
        newItem: CommonWebviewWidgetConfig
    ): Boolean {
        // Changes outside webviewWidgetData, such as spacing, count as equal contents and are not
        // rebound.
        return oldItem.webviewWidgetData == newItem.webviewWidgetData
    }
}
