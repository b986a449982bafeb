/*
 * Connects CydeFenWidgetConfig items to RecyclerView rows for the return overview view type. Each
 * holder wraps a new CydeFenWidgetProvider that carries the callbacks, and binding hands the
 * config to that provider's bindConfig. Diffing uses the config's id for identity and its equals
 * for content.
 */
package cydefen

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class CydeFenWidgetDelegate(val viewListener: WidgetCallbacks?) :
	ViewTypeDelegate<Any, RecyclerView.ViewHolder>(CydeFenWidgetConfig::class.java) {

	override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		val widget = CydeFenWidgetProvider(parent.context, viewListener)
		return WidgetViewHolder(widget)
	}

	/**
	 * Both casts assume this delegate only receives CydeFenWidgetConfig items and holders it
	 * created itself; any other item or holder throws ClassCastException.
	 */
	override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
		val config = item as CydeFenWidgetConfig
		((holder as WidgetViewHolder<*>).widget as CydeFenWidgetProvider).bindConfig(config)
	}

	override fun getViewType(): Int = WidgetType.RETURN_OVERVIEW_WIDGET.typeInt

	/**
	 * id is inherited from WidgetConfig, so two configs with equal ids are treated as the same row
	 * even when their content differs.
	 */
	override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
		(oldItem as CydeFenWidgetConfig).id == (newItem as CydeFenWidgetConfig).id

	/**
	 * This uses CydeFenWidgetConfig.equals, which compares only widgetData. Two configs
	 * that differ only in base fields count as unchanged.
	 */
	override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
		oldItem as CydeFenWidgetConfig == newItem as CydeFenWidgetConfig
}
