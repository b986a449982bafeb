/*
 * Renders a card with a header (title, subtitle and one action button) above a vertical list of
 * month headers, separators and two kinds of transaction rows. Setting the listener rebuilds the
 * adapter with listener-bound delegates. render sets the corner radius, header texts, button
 * handler and list items. Before any listener is set, the list stays empty and taps do nothing.
 */
package app.talvemex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.format.numberToDp
import app.common.view.DebouncedClickListener
import app.common.view.submitItems
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.model2.NeoTransactionsWidgetConfig
import app.share.delegate.DelegatingAdapter
import app.ui.binding.NeoTransactionWidgetBinding
import app.widgets.delegates.MonthCardWidgetDelegate
import app.widgets.delegates.SeparatorDelegate
import app.widgets.delegates.TalveMexDelegate
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import quarora.QuaroRaAdapterDelegate

/**
 * Card with a title, subtitle and action button over a list of transactions, month headers and
 * separators.
 */
class NeoTransactionWidget(context: Context) : MaterialCardView(context, null, 0),
    WidgetRenderer<NeoTransactionsWidgetConfig> {

    private val binding = NeoTransactionWidgetBinding.inflate(LayoutInflater.from(context))

    private var adapter: DelegatingAdapter? = null

    /**
     * TalveMexDelegate holds the listener, so each assignment builds a new adapter; until then
     * render submits nothing.
     */
    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value
            adapter = value?.let {
                // Only the TalveMex and QuaroRa delegates take the listener; the month header and
                // separator delegates are built without it.
                DelegatingAdapter(listOf(MonthCardWidgetDelegate(), SeparatorDelegate(), TalveMexDelegate(it), QuaroRaAdapterDelegate(it)))
            }
            binding.transactionList.adapter = adapter
        }

    init {
        binding.transactionList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        addView(binding.root)
    }

    override fun render(widgetConfig: NeoTransactionsWidgetConfig) {
        // Passes 16 and 16 to applySpacingDefaults, where the other widgets pass no values.
        applySpacingDefaults(widgetConfig, 16, 16)
        val data = widgetConfig.widgetData
        // cardRadius is in dp; 12 when absent.
        radius = numberToDp(data?.cardRadius ?: 12, context)
        data?.title.applyToTextView(binding.titleText)
        data?.subtitle.applyToTextView(binding.subtitleText)
        data?.button1?.primary?.title.applyToTextView(binding.actionButton)
        // Each render sets a new click listener, replacing the previous one, so a tap reads this
        // render's button1.
        binding.actionButton.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // onCtaClicked gets false as its second argument. A missing primary CTA or a null
                // listener turns the tap into a no-op.
                data?.button1?.primary?.let { viewListener?.onCtaClicked(it, false) }
            }
        })
        adapter?.submitItems(data?.data)
    }

    /**
     * A payload of the config's own type replaces the config; any other payload re-renders the
     * current config.
     */
    override fun renderWithPayload(widgetConfig: NeoTransactionsWidgetConfig, payload: Any) {
        render(if (payload is NeoTransactionsWidgetConfig) payload else widgetConfig)
    }
}
