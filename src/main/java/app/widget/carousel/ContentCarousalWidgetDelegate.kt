/*
 * Puts the content carousel widget into a widget list page. The delegate creates a
 * ContentCarousalWidget for each view holder and binds each row's config into it. The widget hands
 * the page's lifecycle and callbacks to its ContentCarousalView, and ContentCarousalActions turns
 * the view's actions into page behaviour: a share goes to the page's triggerCta, an info action
 * opens a bottom sheet, and anything else is ignored.
 */
package app.widget.carousel

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener
import app.action.CtaAction
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetViewHolder
import app.investments.stockdetail.MiniAppDetailInfoBottomSheet
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.contentcarousalwidget.IndContentCarousalDataWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/** The ind_content_carousal_widget as a list widget: a ContentCarousalView with the page's lifecycle and callbacks. */
class ContentCarousalWidget(context: Context, lifecycle: Lifecycle?, listener: WidgetCallbacks?) :
    BaseWidget<ContentCarousalView, IndContentCarousalDataWidgetConfig>(context) {

    /**
     * These are set once, when the holder is created; a null lifecycle or listener is passed
     * through as is.
     */
    init {
        widgetView.lifecycle = lifecycle
        widgetView.widgetsListViewListener = listener
        widgetView.viewListener = ContentCarousalActions(context, listener)
    }

    override fun createView(context: Context): ContentCarousalView = ContentCarousalView(context)

    override fun getWidgetType(): String = WidgetType.IND_CONTENT_CAROUSAL_WIDGET.type
}

/** Draws IndContentCarousalDataWidgetConfig rows, each in a ContentCarousalWidget. */
class ContentCarousalWidgetDelegate(private val lifecycle: Lifecycle?, private val listener: WidgetCallbacks?) :
    ViewTypeDelegate<IndContentCarousalDataWidgetConfig, RecyclerView.ViewHolder>(IndContentCarousalDataWidgetConfig::class.java) {

    override fun getViewType(): Int = WidgetType.IND_CONTENT_CAROUSAL_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(ContentCarousalWidget(parent.context, lifecycle, listener))

    /**
     * Rows with the same id count as the same item, so a changed config with an unchanged id is
     * rebound in place through bind; areContentsTheSame below uses the config's equals.
     */
    override fun areItemsTheSame(oldItem: IndContentCarousalDataWidgetConfig, newItem: IndContentCarousalDataWidgetConfig): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: IndContentCarousalDataWidgetConfig, newItem: IndContentCarousalDataWidgetConfig): Boolean =
        oldItem == newItem

    /**
     * This assumes the holder came from createViewHolder here; any other holder or widget type
     * throws ClassCastException.
     */
    override fun bind(item: IndContentCarousalDataWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as ContentCarousalWidget).bindConfig(item)
    }
}

/**
 * The carousel's share icon and its cards' info icons on a widget page: the share CTA goes through the page's CTA
 * handling, the info opens MiniAppDetailInfoBottomSheet over the page.
 */
class ContentCarousalActions(private val context: Context, private val listener: WidgetCallbacks?) : ActionListener {
    override fun onAction(action: CtaAction) {
        // Without a listener the share is dropped, and without a FragmentActivity context the info
        // sheet is not shown.
        when (action) {
            is CtaAction.Share -> listener?.triggerCta(action.cta)
            is CtaAction.OpenInfoBottomSheet -> (context as? FragmentActivity)?.let { activity ->
                MiniAppDetailInfoBottomSheet().apply {
                    // The sheet receives the info data in its arguments under the key "data", and
                    // is shown with its class's simple name as the tag.
                    arguments = Bundle().apply { putParcelable("data", action.infoIconData) }
                }.show(activity.supportFragmentManager, MiniAppDetailInfoBottomSheet::class.java.simpleName)
            }
            else -> Unit
        }
    }
}
