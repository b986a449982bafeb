/*
 * Shows call-to-action buttons as a grid inside a frame. The layout is inflated once and added in
 * init. The viewListener setter builds a DelegatingAdapter with one CtaButtonDelegate, and bind
 * sets spacing and the column count before passing the ctas to that adapter. render and
 * renderWithPayload both cast the config and call bind, and the payload is ignored. viewListener
 * must be set before any bind, because the adapter exists only after the setter runs.
 */
package actions

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.format.numberToDp
import app.cards.EdgePaddingDecoration
import app.model2.ActionButtonsGridWidgetConfig
import app.share.delegate.DelegatingAdapter
import app.talvemex.CtaButtonHolder
import app.ui.binding.ActionButtonsGridBinding
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import app.common.view.setItems
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults

class ActionButtonsGridWidget(context: Context) : FrameLayout(context), WidgetRenderer<WidgetConfig> {

    /**
     * Each assignment, null included, replaces the RecyclerView's adapter with a new
     * DelegatingAdapter whose delegate holds the new listener. It also resets the layout manager
     * to the shared four-column grid.
     */
    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value
            with(binding.recyclerView) {
                layoutManager = this@ActionButtonsGridWidget.layoutManager
                isNestedScrollingEnabled = false
                val ctaDelegate = CtaButtonHolder.CtaButtonDelegate(viewListener)
                val delegate = linkedMapOf(ctaDelegate.type to ctaDelegate)
                adapter = DelegatingAdapter(delegate).also { this@ActionButtonsGridWidget.adapter = it }
            }
        }

    private val binding by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.view_action_buttons_grid_widget, null, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_neo_action_buttons_list)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rv_neo_action_buttons_list)
            )
        ActionButtonsGridBinding(view as LinearLayout, recyclerView)
    }

    /**
     * The default four-column grid, created once and reused whenever the button count is not
     * between 1 and 3.
     */
    private val layoutManager by lazy {
        GridLayoutManager(context, 4)
    }
    private lateinit var adapter: DelegatingAdapter

    init {
        addView(binding.root)
    }

    override fun render(widgetConfig: WidgetConfig) {
        bind(widgetConfig as ActionButtonsGridWidgetConfig)
    }

    override fun renderWithPayload(widgetConfig: WidgetConfig, payload: Any) {
        bind(widgetConfig as ActionButtonsGridWidgetConfig)
    }

    fun bind(widgetConfig: ActionButtonsGridWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        val data = widgetConfig.widgetProperties

        // Removing index 0 before appending a new decoration stops repeated binds from stacking
        // spacing, as long as this is the only decoration added.
        if (binding.recyclerView.itemDecorationCount > 0) {
            binding.recyclerView.removeItemDecorationAt(0)
        }

        val cardMargin = data?.margin ?: 4
        val margin = cardMargin.numberToDp(context).toInt()

        // Side edges are trimmed unless excludeLeftRight is explicitly false. Top and bottom are
        // trimmed only when excludeTopBottom is explicitly true.
        val excludeLeftRight = data?.excludeLeftRight ?: true
        val excludeTopBottom = data?.excludeTopBottom == true
        val recyclerViewDecorator = EdgePaddingDecoration(
            spacing = margin,
            trimSideEdges = excludeLeftRight,
            trimTopBottom = excludeTopBottom
        )
        binding.recyclerView.addItemDecoration(recyclerViewDecorator, -1)

        val ctas = data?.ctas
        // A null list counts as 4 and takes the shared grid. For example, 3 ctas get a new
        // three-column grid, while 0 or 6 ctas use four columns, and 6 fill two rows.
        val ctasSize = ctas?.size ?: 4

        // Fewer than four buttons share the row between themselves
        if (ctasSize in 1 until 4) {
            binding.recyclerView.layoutManager = GridLayoutManager(context, ctasSize)
        } else {
            binding.recyclerView.layoutManager = layoutManager
        }
        adapter.setItems(ctas, null)
    }
}
