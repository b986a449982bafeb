/*
 * Shows actions in a single horizontal row. The layout is inflated once and added in init, and the
 * viewListener setter installs a DelegatingAdapter with one ActionsWidgetDelegate. bind passes the
 * config's actions to that adapter. Both render paths cast to ActionsWidgetConfig and rebind in
 * full, so a payload changes nothing. viewListener must be assigned before bind or render, because
 * the lateinit adapter is set only there.
 */
package actions

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.share.delegate.DelegatingAdapter
import app.talvemex.ActionsWidgetHolder
import app.ui.binding.ActionsNeoBinding
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import app.common.view.setItems
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.model2.ActionsWidgetConfig

class ActionsNeoWidget(context: Context) : FrameLayout(context), WidgetRenderer<WidgetConfig> {

    /**
     * Every assignment builds a fresh adapter with the new listener and reapplies the horizontal
     * layout manager. Items given to the previous adapter are not moved to the new one here.
     */
    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value
            with(binding.recyclerView) {
                layoutManager = this@ActionsNeoWidget.layoutManager
                isNestedScrollingEnabled = false
                val actionsDelegate = ActionsWidgetHolder.ActionsWidgetDelegate(viewListener)
                val delegates = linkedMapOf(actionsDelegate.type to actionsDelegate)
                adapter = DelegatingAdapter(delegates).also { this@ActionsNeoWidget.adapter = it }
            }
        }

    private val binding by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.view_actions_neo_widget, null, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_action_widget_list)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rv_action_widget_list)
            )
        ActionsNeoBinding(view as LinearLayout, recyclerView)
    }
    private val layoutManager by lazy {
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }
    private lateinit var adapter: DelegatingAdapter

    init {
        addView(binding.root)
    }

    override fun render(widgetConfig: WidgetConfig) {
        bind(widgetConfig as ActionsWidgetConfig)
    }

    override fun renderWithPayload(widgetConfig: WidgetConfig, payload: Any) {
        val actionWidgetConfig = widgetConfig as ActionsWidgetConfig
        bind(actionWidgetConfig)
    }

    fun bind(widgetConfig: ActionsWidgetConfig) {
        val data = widgetConfig.widgetProperties
        // A null widgetProperties or a null actions list reaches setItems as null, with no default
        // supplied.
        adapter.setItems(data?.actions, null)
    }

}
