/*
 * Shows a card with a title, subtitle, action button and a vertical list whose rows are drawn by a
 * delegating adapter. The adapter is created only in the viewListener setter, which registers
 * three item delegates by item class and attaches the adapter to the binding's list. Until a
 * listener is assigned, render still sets the texts and the button but submits no list items. The
 * button sends its primary action to the listener through a debounced click handler, and
 * renderWithPayload ignores the payload and redraws everything.
 */
package app.widgets2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.format.numberToDp
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.creditcard.CreditCardTransactionsWidgetConfig
import app.share.delegate.DelegatingAdapter
import app.ui.binding.NeoTransactionWidgetBinding
import app.widgets.delegates.MonthCardWidgetDelegate
import app.widgets.delegates.SeparatorDelegate
import app.widgets.delegates.TalveMexDelegate
import com.google.android.gms.internal.firebase_auth_api.a_2
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class CtaCardWidgetView(context: Context) : MaterialCardView(context, null, 0), WidgetRenderer<CreditCardTransactionsWidgetConfig> {
    /**
     * Stays null until viewListener is first assigned; render checks it before submitting items.
     */
    var adapter: DelegatingAdapter? = null
    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value
            // A new vertical, non-reversed layout manager is built each time the setter runs.
            val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val map = a_2.h(binding.transactionList, manager)
            val monthCardDelegate = MonthCardWidgetDelegate()
            val separatorDelegate = SeparatorDelegate()
            // TalveMexDelegate holds the listener, so the adapter is rebuilt whenever viewListener
            // is assigned.
            val talveMexDelegate = TalveMexDelegate(field)
            // Delegates are keyed by their itemClass, so two delegates with the same itemClass
            // would leave only the later one in the map.
            map.put(monthCardDelegate.itemClass, monthCardDelegate)
            map.put(separatorDelegate.itemClass, separatorDelegate)
            map.put(talveMexDelegate.itemClass, talveMexDelegate)
            // Because a new adapter instance replaces the old one, items submitted earlier are not
            // shown until the next render submits them again.
            this.adapter = DelegatingAdapter(map)
            binding.transactionList.adapter = this.adapter
        }

    private val binding: NeoTransactionWidgetBinding by lazy {
        NeoTransactionWidgetBinding.inflate(LayoutInflater.from(context))
    }

    init {
        radius = numberToDp(12,context)
        addView(binding.rootLayout)
    }

    /**
     * Bind data to the widget
     */
    override fun render (d:CreditCardTransactionsWidgetConfig) {
        // Spacing is applied first, before any of the data is read.
        applySpacingDefaults(d, defaultLeft = 16, defaultRight = 16, defaultTop = 16, bottomMargin = 16)

        d.widgetData?.title.applyToTextView(binding.titleText)
        // Title padding is left 16, top 20, right 4 and bottom 8, each passed through numberToDp
        // and truncated to Int.
        binding.titleText.setPadding(numberToDp(16,context).toInt(),numberToDp(20,context).toInt(),numberToDp(4,context).toInt(),numberToDp(8,context).toInt())

        d.widgetData?.subtitle.applyToTextView(binding.subtitleText)
        // The subtitle has no right padding.
        binding.subtitleText.setPadding(numberToDp(16,context).toInt(),numberToDp(8,context).toInt(),0,numberToDp(8,context).toInt())

        d.widgetData?.button1?.primary?.title.applyToTextView(binding.actionButton)
        binding.actionButton.setPadding(numberToDp(8,context).toInt(),numberToDp(26,context).toInt(),numberToDp(16,context).toInt(),numberToDp(8,context).toInt())

        // Each render installs a new listener that captures this call's d, so a click sends the
        // latest config's primary action; 500 is the interval passed to DebouncedClickListener.
        binding.actionButton.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                viewListener?.triggerCta(d.widgetData?.button1?.primary)
            }
        })

        // This step is skipped when no listener has been set yet, because the adapter is still
        // null.
        this.adapter?.let {
            ViewUtils.submitItems(it,d.widgetData?.data,null)
        }
    }

    /**
     * The payload is not inspected, so every payload update causes a full render.
     */
    override fun renderWithPayload(widgetConfig: CreditCardTransactionsWidgetConfig, payload: Any) {
        render(widgetConfig)
    }
}
