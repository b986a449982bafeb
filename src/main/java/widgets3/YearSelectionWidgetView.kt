/*
 * Card that shows a title, a toggle icon and a collapsible list of options built from a
 * YearSelectionWidgetConfig. Setting viewListener builds a fresh adapter around a
 * ProfileOptionDelegate and attaches it to the recycler. Until then adapter is null and bind
 * submits no items. Clicks on the title are forwarded to the toggle, whose listener shows or hides
 * the list and writes the collapsed flag back into data, which holds the last bound config for
 * that purpose.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.cards.DividerDecoration
import app.common.view.submitItems
import app.config.WidgetRenderer
import app.config.applySpacing
import app.pagemodel.YearSelectionWidgetConfig
import app.profile.widget.ProfileOptionDelegate
import app.share.delegate.DelegatingAdapter
import app.ui.binding.YearSelectionBinding
import app.ui.bindImageUrl
import app.ui.setViewVisible
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class YearSelectionWidgetView(
    context: Context
) : MaterialCardView(context, null, 0), WidgetRenderer<YearSelectionWidgetConfig> {

    var data: YearSelectionWidgetConfig? = null

    internal var adapter: DelegatingAdapter? = null

    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value
            // The delegate captures this listener. Setting another listener replaces the whole
            // adapter, and items already submitted to the old adapter are not copied into the new
            // one.
            val delegate = ProfileOptionDelegate(listener = value)
            adapter = DelegatingAdapter(linkedMapOf(delegate.viewType to delegate))
            binding.recycler.apply {
                layoutManager = LinearLayoutManager(context)
                isNestedScrollingEnabled = false
                adapter = this@YearSelectionWidgetView.adapter
                // Keeps a second divider from stacking when the listener is set more than once;
                // the layout manager and the adapter are simply replaced.
                if (itemDecorationCount == 0) addItemDecoration(
                    DividerDecoration(context, false, "#000000", 0)
                )
            }
        }

    val binding: YearSelectionBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_year_selection_widget, null, false)
        val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler))
        val title = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        val toggle = ViewBindings.findChildViewById<ImageView>(view, R.id.toggle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toggle))
        val root = view as ConstraintLayout
        binding = YearSelectionBinding(root, recycler, title, toggle)
        addView(root)
        // A title tap calls performClick on the toggle, which runs YearToggleClickListener.
        title.setOnClickListener(ForwardClickListener(this@YearSelectionWidgetView))
        toggle.setOnClickListener(YearToggleClickListener(owner = this@YearSelectionWidgetView))
    }

    private fun bind(widgetConfig: YearSelectionWidgetConfig) = with(binding) {
        data = widgetConfig
        this@YearSelectionWidgetView.applySpacing(widgetConfig, 16, 16, 16, 16)
        // Null entries are dropped, for example [a, null, b] submits [a, b]. A null list submits
        // an empty one and clears the rows. With no adapter yet, nothing is submitted.
        adapter?.submitItems(
            widgetConfig.widgetProperties?.items?.let { it.filterNotNull() } ?: emptyList(),
            null
        )
        widgetConfig.widgetProperties?.title.applyToTextView(title)
        toggle.bindImageUrl(widgetConfig.widgetProperties?.toggleIcon, context)
        // The list is visible unless collapsed is true; a null collapsed counts as expanded.
        recycler.setViewVisible(!(widgetConfig.widgetProperties?.collapsed ?: false))
    }

    override fun render(widgetConfig: YearSelectionWidgetConfig) {
        bind(widgetConfig)
    }

    override fun renderWithPayload(widgetConfig: YearSelectionWidgetConfig, payload: Any) {
        // data is set first. A config payload then overwrites it inside bind, and any other
        // payload rebinds from widgetConfig.
        data = widgetConfig
        if (payload is YearSelectionWidgetConfig) bind(payload)
        else bind(widgetConfig)
    }
}
