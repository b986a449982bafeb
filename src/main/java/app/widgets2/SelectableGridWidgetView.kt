/*
 * A RecyclerView grid of selectable items whose adapter is built at construction. Tapping an item
 * rebuilds the list with only that position marked selected, stores its ticker as apiValue on the
 * config held from the last render, resubmits the list and calls clearWidgets on the listener.
 * render stores the config, copies the ticker of any item already flagged selected into apiValue,
 * sets the span count and submits the list.
 */
package app.widgets2

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.ViewUtils
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.creditcard.LogoTitleSubtitleIconData
import app.creditcard.GridLogoTitleSubtitleIconWidgetConfig
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import galvotro.LogoTitleSubtitleIconDelegate

class SelectableGridWidgetView(

    context: Context

) : RecyclerView(context, null, 0), WidgetRenderer<GridLogoTitleSubtitleIconWidgetConfig> {

    var viewListener: WidgetCallbacks? = null

    /**
     * Holds the config from the last render; the click handler writes apiValue into it, so a tap
     * before any render records no value.
     */
    var widgetConfig: GridLogoTitleSubtitleIconWidgetConfig? = null

    /**
     * The lambda reads widgetAdapter itself, which works because it runs only on clicks, after
     * construction has finished.
     */
    val widgetAdapter: DelegatingAdapter = LogoTitleSubtitleIconDelegate{ position->
                var newList = mutableListOf<LogoTitleSubtitleIconData>()

                // Items that are not LogoTitleSubtitleIconData are dropped, though index still
                // counts them. For example, tapping position 1 in [A, B, C] gives [A off, B on, C
                // off] and sets apiValue to B's ticker.
                widgetAdapter.currentList.forEachIndexed { index,item ->
                    if(item is LogoTitleSubtitleIconData) {

                        if (position != index) {
                            newList.add(item.copyWithSelected(false))
                        } else {
                            // When it's the selected position, add the copy with selected = true
                            newList.add(item.copyWithSelected(true))
                            widgetConfig?.widgetProperties?.apiValue = item.ticker
                        }
                    }
                }
                widgetAdapter.let {
                    ViewUtils.submitItems(it, newList, null)
                }
                // The listener is notified after every selection.
                viewListener?.clearWidgets()

            }.let { delegate ->
                DelegatingAdapter(linkedMapOf<Any, ViewTypeDelegate<*, *>>(delegate.itemClass to delegate))
            }

    init {
        overScrollMode = OVER_SCROLL_NEVER
        this.setNestedScrollingEnabled(false)
        this.setAdapter(widgetAdapter)
    }

    /**
     * Bind data to the widget
     */
    override fun render (d:GridLogoTitleSubtitleIconWidgetConfig) {
        this.applySpacingDefaults(d)
        this.widgetConfig = d
        // If several items are flagged selected, the ticker of the last one wins; a null list
        // leaves apiValue unchanged.
        d.widgetProperties?.list?.forEach {
            if(it.isSelected) {
                widgetConfig?.widgetProperties?.apiValue = it.ticker
            }
        }
        // A null spanCount gives three columns.
        var d = widgetConfig?.widgetProperties?.spanCount?:3
        this.layoutManager = GridLayoutManager(context, (d))
        widgetAdapter.let {
            ViewUtils.submitItems(it,widgetConfig?.widgetProperties?.list,null)
        }
        // clearWidgets is called on every render as well as on every selection.
        viewListener?.clearWidgets()
    }

    override fun renderWithPayload(widgetConfig: GridLogoTitleSubtitleIconWidgetConfig, payload: Any) {
        if (payload is GridLogoTitleSubtitleIconWidgetConfig) {
            render(payload)
        }
    }

}
