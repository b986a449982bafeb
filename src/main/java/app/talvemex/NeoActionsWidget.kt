/*
 * Renders a title above a horizontal list of action cards. Setting the listener rebuilds a
 * DelegatingAdapter whose single DualLogoDelegate is bound to that listener. render applies
 * spacing defaults, sets the title and submits the actions list. A listener must be assigned
 * before render, because a null adapter makes the submit a no-op. renderWithPayload uses the
 * payload as the config when it is a NeoActions2WidgetConfig.
 */
package app.talvemex

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.submitItems
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.model2.NeoActions2WidgetConfig
import app.share.delegate.DelegatingAdapter
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * A title above a horizontal row of dual-logo action cards.
 */
class NeoActionsWidget(context: Context) : FrameLayout(context, null, 0),
    WidgetRenderer<NeoActions2WidgetConfig> {

    private val binding = NeoActionsBindingFactory(context).invoke()

    private var adapter: DelegatingAdapter? = null

    /**
     * Each assignment builds a new adapter around the listener; until then render submits nothing.
     */
    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value
            adapter = value?.let { DelegatingAdapter(listOf(DualLogoCardHolder.DualLogoDelegate(it))) }
            binding.rvNeoActions2.adapter = adapter
        }

    init {
        // Horizontal and not reversed, so the cards run left to right in list order.
        binding.rvNeoActions2.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        addView(binding.root)
    }

    override fun render(widgetConfig: NeoActions2WidgetConfig) {
        applySpacingDefaults(widgetConfig)
        val data = widgetConfig.getWidgetProperties()
        data?.title.applyToTextView(binding.tvNeoActions2Title)
        adapter?.submitItems(data?.actions)
    }

    override fun renderWithPayload(widgetConfig: NeoActions2WidgetConfig, payload: Any) {
        render(if (payload is NeoActions2WidgetConfig) payload else widgetConfig)
    }
}
