/*
 * Connects LottieInfographicWidgetConfig items to a list under the LOTTIE_INFOGRAPHIC_WIDGET view
 * type. Each holder wraps a LottieInfographicWidgetItem that shares this delegate's viewListener,
 * and full binds and payload binds are both forwarded to that item. In diffing, two items are the
 * same when their ids match and unchanged only when the configs are equal.
 */
package infographic

import android.view.ViewGroup
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class InfographicAdapterDelegate(
    val viewListener: WidgetCallbacks
) : ViewTypeDelegate<LottieInfographicWidgetConfig, WidgetViewHolder<LottieInfographicWidgetItem>>(
    LottieInfographicWidgetConfig::class.java
) {

    override val typeInt: Int
        get() = WidgetType.LOTTIE_INFOGRAPHIC_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder<LottieInfographicWidgetItem> {
        val context = parent.context
        return WidgetViewHolder(
            widget = LottieInfographicWidgetItem(
                context = context, viewListener = viewListener
            )
        )
    }

    override fun bindViewHolder(
        config: LottieInfographicWidgetConfig,
        holder: WidgetViewHolder<LottieInfographicWidgetItem>
    ) {
        holder.widget.bindData(config)
    }

    override fun bindWithPayload(
        config: LottieInfographicWidgetConfig,
        holder: WidgetViewHolder<LottieInfographicWidgetItem>,
        payload: Any
    ) {
        holder.widget.bindPayload(config, payload)
    }

    override fun areContentsTheSame(
        oldItem: LottieInfographicWidgetConfig,
        newItem: LottieInfographicWidgetConfig
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: LottieInfographicWidgetConfig,
        newItem: LottieInfographicWidgetConfig
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun getChangePayload(
        oldItem: LottieInfographicWidgetConfig,
        newItem: LottieInfographicWidgetConfig
    ): Any? {
        // The whole new config is the payload, so a partial bind gets the same data a full bind
        // would.
        return newItem
    }

}
