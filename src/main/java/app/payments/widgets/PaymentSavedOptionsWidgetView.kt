/*
 * Card view listing saved payment methods vertically, with an info text, a separator and a CTA
 * row. init fixes the card's elevation and corner radius, then sets up the list and a
 * DelegatingAdapter whose single SavedOptionsAdapter delegate is wired to SavedOptionIndexClick,
 * SavedOptionCtaClick and the no-op IgnoreStringAction. When there are no options, render hands
 * fallbackCta to the listener and skips all other binding. Otherwise it fills the list and binds
 * the CTA row. The click helpers read adapter, widgetConfig and viewListener back from this view.
 */
package app.payments.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.applyCardStyle
import app.cards.MarginItemDecoration
import app.common.format.numberToDp
import app.common.view.updateList
import app.payment.widget.PaymentSavedOptionsWidgetConfig
import app.share.delegate.DelegatingAdapter
import app.ui.bindImageUrlWithDefaults
import app.ui.binding.PaymentSavedOptionsWidgetBinding
import app.ui.setContentIf
import app.ui.setViewVisible
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import delegates.SavedOptionsAdapter
import app.config.WidgetRenderer
import app.config.applySpacingDefaults

class PaymentSavedOptionsWidgetView @JvmOverloads constructor(
    context: Context
) : MaterialCardView(context, null, 0), WidgetRenderer<PaymentSavedOptionsWidgetConfig> {

    var widgetConfig: PaymentSavedOptionsWidgetConfig? = null

    private val binding =
        PaymentSavedOptionsWidgetBinding.inflate(LayoutInflater.from(context))

    var viewListener: WidgetCallbacks? = null
    var adapter: DelegatingAdapter? = null

    init {
        // Both the 12 corner radius and the 2 elevation go through numberToDp before they are set
        // on the card.
        val cardCornerRadiusDp = 12.numberToDp(context)
        cardElevation = 2.numberToDp(context)
        radius = cardCornerRadiusDp
        addView(binding.root)

        binding.rvSavedMethods.apply {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            overScrollMode = View.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
            // Of the four MarginItemDecoration values, only the first is nonzero: 12 converted by
            // numberToDp and truncated to an Int.
            addItemDecoration(
                MarginItemDecoration(
                    12.numberToDp(context).toInt(), 0, 0, 0
                )
            )
        }

        // Delegates are keyed by their own view type
        val savedOptionsDelegate = SavedOptionsAdapter(SavedOptionIndexClick(this),
            SavedOptionCtaClick(this), IgnoreStringAction)
        val adapterDelegates =
            linkedMapOf(savedOptionsDelegate.viewType to savedOptionsDelegate)
        adapter = DelegatingAdapter(adapterDelegates)
        binding.rvSavedMethods.adapter = adapter
    }

    override fun render(widgetConfig: PaymentSavedOptionsWidgetConfig) {
        this@PaymentSavedOptionsWidgetView.widgetConfig = widgetConfig
        applySpacingDefaults(widgetConfig)
        widgetConfig.widgetData?.cardConfig?.applyCardStyle(this, null)

        // On null or empty options, the fallback CTA is triggered on every such render, and the
        // info text, list, separator and CTA row keep whatever an earlier render left.
        if (widgetConfig.widgetData?.options.isNullOrEmpty()) {
            viewListener?.defaultTriggerCta(
                cta = widgetConfig.widgetData?.fallbackCta
            )
            return
        }

        widgetConfig.widgetData?.infoText.applyToTextView(binding.infoText)
        adapter?.updateList(widgetConfig.widgetData?.options, null)
        // The separator is hidden only when showSeparator is explicitly false; a null value counts
        // as shown.
        binding.separator.setViewVisible(widgetConfig.widgetData?.showSeparator != false)

        binding.ctaTitle.apply {
            widgetConfig.widgetData?.cta?.title.applyToTextView(this)
        }

        binding.ctaIv.apply {
            bindImageUrlWithDefaults(widgetConfig.widgetData?.cta?.imgUrl)
        }

        // Read after both binds above so that it reflects any visibility they set; the row counts
        // as having content when either the image or the title is visible.
        val shouldShowCta = binding.ctaIv.visibility == View.VISIBLE || binding.ctaTitle.visibility == View.VISIBLE
        binding.llCta.setContentIf(shouldShowCta) {
            // The listener captures the config passed to this render and reads its cta at click
            // time.
            it.setOnClickListener(SavedOptionsCtaClickListener(this@PaymentSavedOptionsWidgetView, widgetConfig))
        }

    }

    /**
     * The widgetConfig argument is ignored; only a payload that is itself a
     * PaymentSavedOptionsWidgetConfig is rendered, and any other payload leaves the view
     * unchanged.
     */
    override fun renderWithPayload(widgetConfig: PaymentSavedOptionsWidgetConfig, payload: Any) {
        if(payload is PaymentSavedOptionsWidgetConfig) {
            render(payload)
        }
    }

}
